/*
 * Holds a type string and an int from, null and 0 until set.
 */
package com.jalvoto.requstservicemodel;

public class WanJiaTuiJianCanShu {
	public String type;
	public int from;

	public WanJiaTuiJianCanShu() {

	}

}
