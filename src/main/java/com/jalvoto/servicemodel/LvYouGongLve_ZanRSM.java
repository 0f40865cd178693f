/*
 * Pairs a string autoid with an int type, and its only constructor requires both values.
 */
package com.jalvoto.servicemodel;

/**
 * 用户点赞
 *
 */
public class LvYouGongLve_ZanRSM {
	
	
	public String autoid;
	public int type;
	
	
	public LvYouGongLve_ZanRSM(String autoid, int type) {
		super();
		this.autoid = autoid;
		this.type = type;
	}
	
}
