/*
 * Holds Sort, Asc and Search strings, all given through the only constructor.
 */
package com.jalvoto.requstservicemodel;

public class YouLunLieBiao_Cruises_RSM {
	public String Sort;
	public String Asc;
	public String Search;
	public YouLunLieBiao_Cruises_RSM(String Sort,String Asc,String Search) {
		this.Sort = Sort;
		this.Asc = Asc;
		this.Search = Search;
		
	}
}
