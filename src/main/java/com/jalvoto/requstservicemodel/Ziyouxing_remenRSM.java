/*
 * Request parameters: a page size, a tour date string and a sort string.
 */
package com.jalvoto.requstservicemodel;

public class Ziyouxing_remenRSM {

    /**
     * PageSize
     */
    public  int PageSize;
    
    /**
     * TourDate
     */
    public  String TourDate;
    
    /**
     * Sort
     */
    public  String Sort;
}
