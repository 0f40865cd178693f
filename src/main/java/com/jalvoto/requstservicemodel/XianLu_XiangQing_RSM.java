/*
 * Holds a single id string, null until set.
 */
package com.jalvoto.requstservicemodel;

public class XianLu_XiangQing_RSM {
	public String id;

	public XianLu_XiangQing_RSM() {

	}

}
