/*
 * Holds a keyword, line type, group character, area path, sort, price, trip days, line state,
 * paging, Top, Theme, type and from, with no defaults.
 */
package com.jalvoto.requstservicemodel;

public class XianLu_SouSuo_RSM {
	public String KeyWord;
	public int LineType;
	public int GroupCharacter;
	public String AreaPath;
	public String OrderCol;
	public String OrderType;
	public String Price;
	public String TripDays;
	public String linestate;
	/**
	 * PageSize, PageIndex and Top start at 0, since the constructor sets nothing.
	 */
	public int PageSize;
	public int PageIndex;
	public int Top;
	public String Theme;

	public String type;
	public int from;

	public XianLu_SouSuo_RSM() {
		

	}
}
