/*
 * Holds City, Type and Option, each starting as an empty string rather than null.
 */
package com.jalvoto.requstservicemodel;

public class ShaiXuanTiaoJian_RSM {

	public String City;
	public String Type;
	public String Option;

	public ShaiXuanTiaoJian_RSM() {
		City = "";
		Type = "";
		Option = "";
	}
}
