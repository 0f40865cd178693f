package com.jalvoto.requstservicemodel;

/**
 *@说明  自由定制Request model Flights类
 */
public class ZiYouXing_ZiyoudingzhiFlights {

    /**
     * The ft fields and Cabins are plain strings that stay null unless set.
     */
    public String ftEnd;
    
    public String ftNums;
    
    public String ftStart;
    
    /**
     * 仓位
     */
    public String Cabins;
}
