/*
 * Holds a hotel query result: a count, a list of hotels and a list of rooms. Both lists start
 * empty rather than null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;
import java.util.List;

public class JiudianXiangqing_Guonei_ResultSM {
	
	@JsonField(name="Count")
	public int Count;//int	酒店总数量

	@JsonField(name="Hotels",type=JiudianXiangqing_Guonei_HotelsSM.class)
	public List<JiudianXiangqing_Guonei_HotelsSM> Hotels = new ArrayList<JiudianXiangqing_Guonei_HotelsSM>();//Hotel[]	酒店

	/**
	 * The Java field is the lowercase rooms while the JSON key is Rooms, so code must refer to the
	 * field name.
	 */
	@JsonField(name="Rooms",type=JiudianXiangqing_Guonei_RoomsSM.class)
	public List<JiudianXiangqing_Guonei_RoomsSM> rooms = new ArrayList<JiudianXiangqing_Guonei_RoomsSM>();//Room[]	房间
	/**
	 * Prints Count and Hotels only.
	 */
	@Override
	public String toString() {
		return "JiudianXiangqing_Guonei_ResultSM [Count=" + Count
				+ ", Hotels=" + Hotels + "]";
	}
}
