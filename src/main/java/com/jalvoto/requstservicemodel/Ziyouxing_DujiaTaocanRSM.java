/*
 * Request parameters: a city name, a start date string and an integer Type.
 */
package com.jalvoto.requstservicemodel;

public class Ziyouxing_DujiaTaocanRSM {

    /**
     * CityName
     */
    public String CityName;
    
    /**
     * DtStart
     */
    public  String DtStart;
    
    /**
     * Type
     */
    public int Type;
}
