/*
 * Holds Title, Price, Userid, Fromid and Type strings, null until set; unlike
 * Qianzhengshoucang_addRSM, it has a no-argument constructor.
 */
package com.jalvoto.requstservicemodel;

public class XianLu_shoucang_addRSM {
	public String Title;
	public String Price;
	public String Userid;
	public String Fromid;
	public String Type;

	public XianLu_shoucang_addRSM() {

	}

}
