/*
 * Holds one hotel: HotelCode, Nights and StarRate as ints, other details as strings, and lists of
 * pictures and rooms. Its picture and room classes are Serializable too, which Java serialization
 * of a hotel needs since both lists belong to its state.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;
import java.util.ArrayList;

public class ZiYouXing_TuanQiXiangQing_HotelsSM  implements Serializable{
	@JsonField(name = "Address")
	public String  Address;
	@JsonField(name = "Facilities")
	public String  Facilities;
	@JsonField(name = "HotelCode")
	public int  HotelCode;
	@JsonField(name = "HotelName")
	public String  HotelName;
	@JsonField(name = "InDate")
	public String  InDate;
	@JsonField(name = "Intro")
	public String  Intro;
	@JsonField(name = "Nights")
	public int  Nights;
	@JsonField(name = "OutDate")
	public String  OutDate;
	@JsonField(name = "StarRate")
	public int  StarRate;
	@JsonField(name = "Traffic")
	public String  Traffic;
	/**
	 * Starts empty rather than null, as Rooms below does.
	 */
	@JsonField(name = "Picture",type=ZiYouXing_TuanQiXiangQing_PictureSM.class)
	public ArrayList<ZiYouXing_TuanQiXiangQing_PictureSM> Picture=new ArrayList<ZiYouXing_TuanQiXiangQing_PictureSM>();
	@JsonField(name = "Rooms",type=ZiYouXing_TuanQiXiangQing_RoomsSM.class)
	public ArrayList<ZiYouXing_TuanQiXiangQing_RoomsSM> Rooms=new ArrayList<ZiYouXing_TuanQiXiangQing_RoomsSM>();
}
