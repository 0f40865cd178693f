package com.jalvoto.requstservicemodel;

public class Jipiao_HangkongGongsiRSM {
	public String OrgCityCode;
	
	public String DstCityCode;//是 String 到达城市三字码
	public String DepDate;// 出发日期

	public String CabinType;
	public String FlightCat; //单程：Oneway,多程：Multi ，往返：Round
	public Jipiao_HangkongGongsiRSM(String okz,String ookz,String oookz,String ookzx,String okzx){
		// The arguments map in order to OrgCityCode, DstCityCode, DepDate, CabinType and
		// FlightCat; all are Strings, so a swap still compiles.
		this.OrgCityCode=okz;
		this.DstCityCode=ookz;
		this.DepDate=oookz;
		this.CabinType=ookzx;
		this.FlightCat=okzx;
	}
}
