/*
 * Builds one flight-leg row from a flight record. Along with the airline, flight number, airports,
 * times and duration, it stores two caller-supplied flags for whether the leg is a transfer and
 * whether the leg label is shown. It has no view class.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.servicemodel.ZiYouXing_TuanQiXiangQing_FlightsSM;

public class Ziyouxing_chuyouCellVM {
    public String qu;
    public boolean iszhongzhuan = false;
    public boolean isShowQu = false;
    public String riqi;
    public String didian;
    public String cangxing;
    public String flightNO;//航班号
    public String airlineName;//航司

    public String chufadi;//起飞地
    public  String chufaTime;//起飞时间

    public  String daozhandi;//降落地
    public  String  daozhanTime;//降落时间
    public String zongFlightTime;//总共飞行时间
    public String zhongzhuandi;

    public Ziyouxing_chuyouCellVM(String qu, boolean iszhongzhuan, boolean isShowQu, ZiYouXing_TuanQiXiangQing_FlightsSM flight)  {
        super();
        this.qu=qu;
        this.iszhongzhuan=iszhongzhuan;
        this.isShowQu=isShowQu;
        this.riqi= flight.DepDate;
        // The airline name and flight number are joined with no separator, and when a cabin is
        // present "|" and the cabin type name are added, e.g. AirlineName "X", FlightNo "123" and
        // cabin "经济舱" give X123|经济舱.
        this.didian=flight.AirlineName+flight.FlightNo;
        if(flight.cabins!=null)
        {
            didian+="|" + flight.cabins.CabinTypeName;
        }
        // The cabin type is null when the flight has no cabins object, so readers of cangxing must
        // handle null.
        this.cangxing = flight.cabins != null ? flight.cabins.CabinTypeName : null;
        this.flightNO = flight.FlightNo;
        this.airlineName = flight.AirlineName;
        this.chufadi = flight.OrgAirportName;
        this.chufaTime = flight.OrgTime;
        this.daozhandi = flight.DstAirportName;
        this.daozhanTime = flight.DstTime;
        this.zongFlightTime = flight.Duration;
        // The transfer point starts as an empty string rather than null, even when iszhongzhuan is
        // true.
        this.zhongzhuandi="";
    }
}
