/*
 * Holds a single Id string, null until set.
 */
package com.jalvoto.requstservicemodel;

public class XianLuxiangqing_RSM {
	public String Id;

	public XianLuxiangqing_RSM() {
	}

}
