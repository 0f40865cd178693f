/*
 * Describes one hotel in a result list: id, price, facilities text, images, rooms and a nested
 * detail object. The Images and Rooms lists start empty and Detail starts null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;
import java.util.List;

public class JiudianXiangqing_Guonei_HotelsSM {

	@JsonField(name="HotelId")
	public String HotelId;	//String	酒店Id

	/**
	 * A float keeps about seven significant digits, so large or finely divided prices are rounded
	 * when stored.
	 */
	@JsonField(name="LowRate")
	public float LowRate;	//double	酒店均价

	@JsonField(name="Facilities")
	public String Facilities;//	String	酒店设施

	@JsonField(name="Images",type=JiudianXiangqing_Guonei_ImagesSM.class)
	public List<JiudianXiangqing_Guonei_ImagesSM> Images = new ArrayList<JiudianXiangqing_Guonei_ImagesSM>();	// 酒店图片

	
	
	/**
	 * Prints Rooms and Detail even though they are declared below it, since field order does not
	 * matter in Java; Images is not printed.
	 */
	@Override
	public String toString() {
		return "JiudianXiangqing_Guonei_HotelsSM [HotelId=" + HotelId
				+ ", LowRate=" + LowRate + ", Facilities=" + Facilities
				+ ", Rooms=" + Rooms + ", Detail=" + Detail + "]";
	}

	@JsonField(name="Rooms",type=JiudianXiangqing_Guonei_RoomsSM.class)
	public List<JiudianXiangqing_Guonei_RoomsSM> Rooms = new ArrayList<JiudianXiangqing_Guonei_RoomsSM>();	// Room[]	房间类型

	@JsonField(name="Detail",type=JiudianXiangqing_Guonei_DetailSM.class)
	public JiudianXiangqing_Guonei_DetailSM Detail;//Detail	酒店信息
	
	
}
