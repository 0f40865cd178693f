/*
 * Holds company, region, theme, line part, holiday type, month, trip days, price, area quality,
 * keyword, sort and paging filters, plus Type and Option.
 */
package com.jalvoto.requstservicemodel;

public class YouLunLieBiaoRequest {
	public String Company;
	public String Region;
	public String Theme;
	public String LinePart;
	public String Holidaytype;
	public String Month;
	public String Tripdays;
	public String Price;
	public String Areaquality;
	public String Keyword;
	public String OrderCol;
	public String OrderType;
	public int PageIndex;
	public int PageSize;
	public String Type;
	public String Option;
	/**
	 * Type and Option start empty rather than null; the other strings start null, and paging
	 * starts at 0.
	 */
	public YouLunLieBiaoRequest() {
		Type = "";
		Option = "";
		
	}
}
