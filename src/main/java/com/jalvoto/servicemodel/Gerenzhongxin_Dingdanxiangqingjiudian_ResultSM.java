/*
 * One room booking in the Hotels list: hotel and room codes and names, Bed and Breakfast text, a
 * float Price, int RatePlanId and RoomCount, and String StartDate, StopDate, ArriveLatesTime and
 * Status.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Gerenzhongxin_Dingdanxiangqingjiudian_ResultSM {
	@JsonField(name = "ArriveLatesTime")
    public String ArriveLatesTime;
	
	@JsonField(name = "Bed")
    public String Bed;
	
	@JsonField(name = "Breakfast")
    public String Breakfast;
	
	@JsonField(name = "HotelCode")
    public String HotelCode;
	
	@JsonField(name = "HotelName")
    public String HotelName;
	
	@JsonField(name = "Price")
    public float Price;
	
	@JsonField(name = "RatePlanId")
    public int RatePlanId;
	
	/**
	 * RoomCount reads 0 if unset, and nothing here multiplies it by Price.
	 */
	@JsonField(name = "RoomCount")
    public int RoomCount;
	
	@JsonField(name = "RoomId")
    public String RoomId;
	
	@JsonField(name = "RoomName")
    public String RoomName;
	
	@JsonField(name = "StartDate")
    public String StartDate;
	
	@JsonField(name = "Status")
    public String Status;
	
	@JsonField(name = "StopDate")
    public String StopDate;
}
