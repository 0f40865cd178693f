/*
 * Holds a keyword, sort column and direction, paging, an int Type, price and trip days, with no
 * defaults.
 */
package com.jalvoto.requstservicemodel;

public class XianLu_SouSuo_RSM2 {
	public String KeyWord;
	public String OrderCol;
	public String OrderType;
	public int PageIndex;
	public int PageSize;
	public int Type;
	public String Price;
	public String TripDays;

	public XianLu_SouSuo_RSM2() {
		
	}
	
}
