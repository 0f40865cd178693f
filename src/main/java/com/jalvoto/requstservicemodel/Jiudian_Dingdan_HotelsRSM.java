/*
 * Holds a room count, the HotelId, PlanId and RoomId strings, and the htStart and htEnd strings as
 * public fields, and toString prints all six.
 */
package com.jalvoto.requstservicemodel;

public class Jiudian_Dingdan_HotelsRSM {
	public int RoomCount;
	public String HotelId;
	public String PlanId;
	public String RoomId;
	public String htStart;
	public String htEnd;
	public Jiudian_Dingdan_HotelsRSM() {
		
	}
	@Override
	public String toString() {
		return "Jiudian_Dingdan_HotelsRSM [RoomCount=" + RoomCount
				+ ", HotelId=" + HotelId + ", PlanId=" + PlanId + ", RoomId="
				+ RoomId + ", htStart=" + htStart + ", htEnd=" + htEnd + "]";
	}
	
}
