/*
 * Holds one hotel's descriptive fields read from JSON: name, star code, address, phone, features,
 * amenities and traffic text. toString prints all of them.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class JiudianXiangqing_Guonei_DetailSM {

	@JsonField(name="HotelName")
	public String HotelName;		//String	酒店名称
	
	/**
	 * Stored as an int, unlike hotelRating in JiudianXiangqing_Guoji_HotelSummarySM. An unset
	 * value reads as 0, which matches none of the listed codes.
	 */
	@JsonField(name="StarRate")
	public int StarRate;//int	星级，20代表二星级，30三星级，35准四，40四星级，45准五，50五星级

	@JsonField(name="Address")
	public String Address;//String	地址
	
	@JsonField(name="Phone")
	public String Phone;//String	电话

	@JsonField(name="Features")
	public String Features;//String	酒店特色

	@JsonField(name="GeneralAmenities")
	public String GeneralAmenities;//String	公共设施与服务

	@JsonField(name="Traffic")
	public String Traffic;//	String	交通

	@Override
	public String toString() {
		return "JiudianXiangqing_Guonei_DetailSM [HotelName=" + HotelName
				+ ", StarRate=" + StarRate + ", Address=" + Address
				+ ", Phone=" + Phone + ", Features=" + Features
				+ ", GeneralAmenities=" + GeneralAmenities + ", Traffic="
				+ Traffic + "]";
	}
	
}
