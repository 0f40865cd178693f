/*
 * Holds mobile, Type, OrderNo and Amount, all strings and null until set.
 */
package com.jalvoto.requstservicemodel;

public class YanZhengMa_RSM {

	public String mobile;
	public String Type;
	public String OrderNo;
	public String Amount;

	public YanZhengMa_RSM() {

	}

}
