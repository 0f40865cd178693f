/*
 * Holds a single id string, null until set.
 */
package com.jalvoto.requstservicemodel;

public class XianLuTuanQi_RSM {
	public String id;

	public XianLuTuanQi_RSM() {

	}

}
