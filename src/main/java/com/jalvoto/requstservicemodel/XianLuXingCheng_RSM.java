/*
 * Holds Id, Day, Usepic and Daytotal as strings, each null until set.
 */
package com.jalvoto.requstservicemodel;

public class XianLuXingCheng_RSM {

	public String Id;
	public String Day;
	public String Usepic;
	public String Daytotal;

	public XianLuXingCheng_RSM() {

	}

}
