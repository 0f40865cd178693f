package com.jalvoto.requstservicemodel;

public class JiudianXiangqing_GuoneiRSM {
	public JiudianXiangqing_GuoneiRSM(){}
	/**
	 * HotelIds holds several IDs in one comma-separated String, for example "12,34".
	 */
	public String HotelIds;//	酒店id列表,逗号分隔	是
	public String ArrivalDate;//	入住时间	是
	public String DepartureDate;//	离店时间	是
	public int RatePlanId;//	房间id	是
	public String RoomTypeId;//	房型id	是
}
