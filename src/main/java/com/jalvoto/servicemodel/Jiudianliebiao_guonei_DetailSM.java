/*
 * Detail block of one hotel: name, city, address and phone strings, int StarRate and Category, a
 * Review, and a thumbnail URL.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jiudianliebiao_guonei_DetailSM {
	
	@JsonField(name = "HotelName")
	public String HotelName;
	@JsonField(name = "CityName")
	public String CityName;
	@JsonField(name = "City")
	public String City;
	@JsonField(name = "Address")
	public String Address;
	@JsonField(name = "Phone")
	public String Phone;
	@JsonField(name = "StarRate")
	public int StarRate;
	@JsonField(name = "Category")
	public int Category;
	/**
	 * Created together with the object, so Review is non-null on a new instance and its counts
	 * read 0 before any data arrives.
	 */
	@JsonField(name = "Review", type = Jiudianliebiao_guonei_ReviewSM.class)
	public Jiudianliebiao_guonei_ReviewSM Review = new Jiudianliebiao_guonei_ReviewSM();
	@JsonField(name = "ThumbNailUrl") 
	public String ThumbNailUrl;
	
	
	public Jiudianliebiao_guonei_DetailSM() {
		super();
	}
}
