/*
 * Holds a hotel's summary text read from JSON: Chinese and English names, a short description, an
 * address, a rating code and room text.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class JiudianXiangqing_Guoji_HotelSummarySM {

	@JsonField(name="name")
	public String name;//String	中文名称
	@JsonField(name="nameEN")
	public String nameEN;//String	英文名称
	@JsonField(name="shortDescription")
	public String shortDescription;//String	中文描述
	@JsonField(name="address1")
	public String address1;//String	地址
	/**
	 * Kept as a String here, while JiudianXiangqing_Guonei_DetailSM holds the same scale as an
	 * int, so comparing the two needs Integer.parseInt first.
	 */
	@JsonField(name="hotelRating")//String	星级，20代表二星级，30三星级，35准四，40四星级，45准五，50五星级
	public String hotelRating;
	@JsonField(name="roomInformation")
	public String roomInformation;//String	房间描述
	/**
	 * Prints only name, nameEN, address1 and hotelRating.
	 */
	@Override
	public String toString() {
		return "JiudianXiangqing_Guoji_HotelSummarySM [name=" + name
				+ ", nameEN=" + nameEN + ", address1=" + address1
				+ ", hotelRating=" + hotelRating + "]";
	}
	
}
