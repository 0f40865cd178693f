/*
 * Holds the Option, City and Type strings, each null until set.
 */
package com.jalvoto.requstservicemodel;

public class Jiudian_ShaixuanRSM {

	public String Option;
	public String City;
	public String Type;
	public Jiudian_ShaixuanRSM() {
		
	}
}
