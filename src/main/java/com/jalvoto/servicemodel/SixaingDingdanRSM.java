/*
 * Plain holder of a UserId string and two ints, with no tags; the ints read 0 until set.
 */
package com.jalvoto.servicemodel;

public class SixaingDingdanRSM
{
    public String UserId;
    public int PageIndex;
    public int PageSize;
}
