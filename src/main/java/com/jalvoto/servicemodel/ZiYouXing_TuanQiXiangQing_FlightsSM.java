/*
 * Holds one flight's details as strings, with origin fields prefixed Org and destination fields
 * prefixed Dst, plus one nested ZiYouXing_TuanQiXiangQing_CabinsSM.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class ZiYouXing_TuanQiXiangQing_FlightsSM {
	@JsonField(name = "AirlineName")
	public String AirlineName;
	/**
	 * The Cabins key maps to a single object, not a list, and it starts as a fresh instance so
	 * cabins is not null before any assignment.
	 */
	@JsonField(name = "Cabins",type=ZiYouXing_TuanQiXiangQing_CabinsSM.class)
	public ZiYouXing_TuanQiXiangQing_CabinsSM cabins=new ZiYouXing_TuanQiXiangQing_CabinsSM();
	@JsonField(name = "DepDate")
	public String DepDate;
	@JsonField(name = "DstAirportName")
	public String  DstAirportName;
	@JsonField(name = "DstCityName")
	public String  DstCityName;
	@JsonField(name = "DstTime")
	public String DstTime;
	@JsonField(name = "Duration")
	public String Duration;
	@JsonField(name = "FlightNo")
	public String FlightNo;
	@JsonField(name = "OrgAirportName")
	public String OrgAirportName;
	@JsonField(name = "OrgCityName")
	public String OrgCityName;
	@JsonField(name = "OrgTime")
	public String OrgTime;
	@JsonField(name = "PlaneStyle")
	public String PlaneStyle;
}
