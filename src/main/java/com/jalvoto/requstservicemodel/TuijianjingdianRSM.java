/*
 * Holds a Key, a page index, and a sort name and type, with no defaults set.
 */
package com.jalvoto.requstservicemodel;

public class TuijianjingdianRSM {
	public String Key ;
	public int PageIndex ;
	public String SortName;
	public String SortType;
	public TuijianjingdianRSM() {
		
	}
}
