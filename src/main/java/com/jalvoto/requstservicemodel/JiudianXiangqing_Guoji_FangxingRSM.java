/*
 * Request holding check-in and check-out date strings, a hotel ID and a list of room groups, all
 * public and filled in after the empty constructor.
 */
package com.jalvoto.requstservicemodel;

import java.util.ArrayList;
import java.util.List;

public class JiudianXiangqing_Guoji_FangxingRSM {
  public String checkInDate;
  public String checkOutDate;
  public String hotelID;
	/**
	 * Starts empty rather than null, so adding groups needs no setup.
	 */
	public List<Jiudianliebiao_Guoji_RoomGroupRSM> RoomGroup=new ArrayList<Jiudianliebiao_Guoji_RoomGroupRSM>();


	public JiudianXiangqing_Guoji_FangxingRSM(){
	
	}  

	/**
	 * Prints the three scalar fields, then the room list, which ArrayList renders as bracketed
	 * element toString values.
	 */
	@Override
	public String toString() {
		return "Jiudianliebiao_GuojiRSM [checkInDate=" + checkInDate
				+ ", checkOutDate=" + checkOutDate + ", hotelID=" + hotelID
				+ ", RoomGroup=" + RoomGroup + "]";
	}

}
