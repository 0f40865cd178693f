/*
 * Holds Sug, Type and Id strings with int paging fields, with no defaults.
 */
package com.jalvoto.requstservicemodel;

public class YongHuDianPingRSM {
	public String Sug;
	public String Type;
	public String Id;
	public int PageIndex;
	public int PageSize;
	public YongHuDianPingRSM() {
		
	}
}
