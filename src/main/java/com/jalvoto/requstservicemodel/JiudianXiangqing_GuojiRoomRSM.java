/*
 * Request holding check-in and check-out dates, a hotel ID and a list of room groups.
 */
package com.jalvoto.requstservicemodel;

import java.util.ArrayList;
import java.util.List;

public class JiudianXiangqing_GuojiRoomRSM {

	public String checkInDate;
	public String checkOutDate;
	public String hotelID;
	

	/**
	 * Starts as an empty list, so callers can add groups without a null check.
	 */
	public List<Jiudianliebiao_Guoji_RoomGroupRSM> RoomGroup=new ArrayList<Jiudianliebiao_Guoji_RoomGroupRSM>();
	public JiudianXiangqing_GuojiRoomRSM(){

	};
}
