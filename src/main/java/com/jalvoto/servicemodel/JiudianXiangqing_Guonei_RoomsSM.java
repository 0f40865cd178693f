/*
 * Describes one room with its id, name, description and list of rate plans. It is the element type
 * of Rooms in both JiudianXiangqing_Guonei_HotelsSM and JiudianXiangqing_Guonei_ResultSM.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;
import java.util.List;

public class JiudianXiangqing_Guonei_RoomsSM {
	
	@JsonField(name="RoomId")
	public String RoomId;	

	@JsonField(name="Name")
	public String Name;	//String	名称

	@JsonField(name="Description")
	public String Description;//String	描述

	@JsonField(name="RatePlans",type=JiudianXiangqing_Guonei_RatePlansSM.class)
	public List<JiudianXiangqing_Guonei_RatePlansSM> RatePlans = new ArrayList<JiudianXiangqing_Guonei_RatePlansSM>();		//RatePlan[]

	/**
	 * Prints every field except RoomId.
	 */
	@Override
	public String toString() {
		return "JiudianXiangqing_Guonei_RoomsSM [Name=" + Name
				+ ", Description=" + Description + ", RatePlans=" + RatePlans
				+ "]";
	}
	
	
	
}
