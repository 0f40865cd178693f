/*
 * Holds Type, Option and City strings, declared after the constructor and null until set.
 */
package com.jalvoto.requstservicemodel;

public class XingJi_PinPai_WeiZhiRSM {
	public XingJi_PinPai_WeiZhiRSM() {

	}

	public String Type;
	public String Option;
	public String City;
}
