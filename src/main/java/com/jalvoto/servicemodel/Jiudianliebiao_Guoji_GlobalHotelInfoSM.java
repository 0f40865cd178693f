/*
 * One hotel entry in the GlobalHotelInfo list, read from same-named keys. Every field is a String,
 * so LowRate and PropertyRating must be parsed before any arithmetic or comparison, and a missing
 * key leaves null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

/**
 * 国际酒店列表接口_国际酒店信息实体
 *
 */
public class Jiudianliebiao_Guoji_GlobalHotelInfoSM {
	
	@JsonField(name = "HotelId")
	public String HotelId;
	@JsonField(name = "Name")
	public String Name;
	@JsonField(name = "NameEN")
	public String NameEN;
	@JsonField(name = "LowRate")
	public String LowRate;
	@JsonField(name = "Location")
	public String Location;
	@JsonField(name = "PropertyRating")
	public String PropertyRating;
	@JsonField(name = "Address1")
	public String Address1;
	@JsonField(name = "ThumbNailUrl")
	public String ThumbNailUrl;
	
	public Jiudianliebiao_Guoji_GlobalHotelInfoSM() {
		super();
	}

	/**
	 * Prints every field except Address1.
	 */
	@Override
	public String toString() {
		return "Jiudianliebiao_Guoji_GlobalHotelInfoSM [HotelId=" + HotelId
				+ ", Name=" + Name + ", NameEN=" + NameEN + ", LowRate="
				+ LowRate + ", Location=" + Location + ", PropertyRating="
				+ PropertyRating + ", ThumbNailUrl=" +ThumbNailUrl+"]";
	}
	
	
}
