/*
 * Paged request that defaults to page 1 and 6 items, plus an int Type.
 */
package com.jalvoto.requstservicemodel;

public class Ziyouxing_tuijianRSM {

    /**
     * PageIndex
     */
    public int PageIndex = 1;
    /**
     * PageSize
     */
    public int PageSize = 6;
    /**
     * Type
     */
    public int Type;
}
