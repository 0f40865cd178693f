/*
 * Holds a Type given at construction, with paging set to page 1 and 6 items until changed.
 */
package com.jalvoto.requstservicemodel;

public class ShouyelunboRSM {
	public String Type;
	public int PageIndex;
	public int PageSize;

	public ShouyelunboRSM(String type) {
		this.Type = type;

		this.PageIndex = 1;
		this.PageSize = 6;
	}

}
