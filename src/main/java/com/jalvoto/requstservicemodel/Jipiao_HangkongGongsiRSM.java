/*
 * Request carrying origin and destination city codes, departure date, cabin type and flight
 * category, all strings.
 */
package com.jalvoto.requstservicemodel;

public class Jipiao_HangkongGongsiRSM {
	public String OrgCityCode;
	
	public String DstCityCode;//是 String 到达城市三字码
	public String DepDate;// 出发日期

	public String CabinType;
	public String FlightCat; //单程：Oneway,多程：Multi ，往返：Round
	/**
	 * Parameters map one-to-one onto fields in declaration order, so swapping the first two
	 * reverses the route.
	 */
	public Jipiao_HangkongGongsiRSM(String orgCityCode,String dstCityCode,String depDate,String cabinType,String flightCat){
		this.OrgCityCode=orgCityCode;
		this.DstCityCode=dstCityCode;
		this.DepDate=depDate;
		this.CabinType=cabinType;
		this.FlightCat=flightCat;
	}
}
