/*
 * Holds five strings, all set through the single constructor in the order Title, Fromid, Price,
 * Type, Userid, with Price kept as a string.
 */
package com.jalvoto.requstservicemodel;

public class Qianzhengshoucang_addRSM {
	public String Title;
	public String Fromid;
	public String Price;
	public String Type;
	public String Userid;

	public Qianzhengshoucang_addRSM(String Title, String Fromid, String Price,
			String Type, String Userid) {

		this.Title = Title;
		this.Fromid = Fromid;
		this.Price = Price;
		this.Type = Type;
		this.Userid = Userid;

	}

}
