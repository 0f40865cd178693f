/*
 * Holds one room with RoomId and Price as ints and its other details as strings; it is
 * Serializable so a serialized hotel can include it.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class ZiYouXing_TuanQiXiangQing_RoomsSM implements Serializable{
	@JsonField(name = "BedType")
	public String BedType;
	@JsonField(name = "Breakfast")
	public String Breakfast;
	@JsonField(name = "Price")
	public int Price;
	@JsonField(name = "RoomId")
	public int RoomId;
	@JsonField(name = "RoomName")
	public String RoomName;
	@JsonField(name = "Wifi")
	public String Wifi;
}
