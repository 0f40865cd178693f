/*
 * Wraps a single Id string, null until set.
 */
package com.jalvoto.requstservicemodel;

public class Jiudian_JieShaoRSM {
	public String Id;

	public Jiudian_JieShaoRSM() {
		
	}
	
}
