/*
 * Holds a sort column and direction, paging, trip days and price, all set by the one constructor.
 */
package com.jalvoto.requstservicemodel;

public class ShouyewanyouhaopingRSM {

	public String OrderCol;
	public String OrderType;
	public int PageSize;
	public int PageIndex;
	public String TripDays;
	public String Price;

	/**
	 * Arguments arrive as PageIndex then PageSize while the fields are declared the other way
	 * round; assignment goes by name, so new ShouyewanyouhaopingRSM("a","b",2,10,"d","p") gives
	 * PageIndex 2 and PageSize 10.
	 */
	public ShouyewanyouhaopingRSM(String OrderCol, String OrderType,
			int PageIndex, int PageSize, String TripDays, String Price) {
		this.OrderCol = OrderCol;
		this.OrderType = OrderType;
		this.PageSize = PageSize;
		this.TripDays = TripDays;
		this.Price = Price;
		this.PageIndex = PageIndex;
	}

}
