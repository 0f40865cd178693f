/*
 * Holds Id, Type and Userid strings, null until set.
 */
package com.jalvoto.requstservicemodel;

public class XianLu_shoucang_deleteRSM {
	public String Id;
	public String Type;
	public String Userid;

	public XianLu_shoucang_deleteRSM() {

	}

}
