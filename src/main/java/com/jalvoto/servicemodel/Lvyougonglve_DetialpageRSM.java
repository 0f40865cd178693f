/*
 * Holds paging parameters: autoid, orderKew, orderType, and int page, index and type.
 */
package com.jalvoto.servicemodel;

public class Lvyougonglve_DetialpageRSM {
	
	public String autoid;
	public String orderKew;
	public String orderType;
	public int page;
	public int index;
	public int type;
	
	
	/**
	 * index comes before page in the parameter list. For example, (id, key, type, 0, 2, 1) sets
	 * index 0, page 2 and type 1.
	 */
	public Lvyougonglve_DetialpageRSM(String autoid, String orderKew,
			String orderType, int index, int page,int type) {
		super();
		this.autoid = autoid;
		this.orderKew = orderKew;
		this.orderType = orderType;
		this.page = page;
		this.index = index;
		this.type = type;
	}

	
}
