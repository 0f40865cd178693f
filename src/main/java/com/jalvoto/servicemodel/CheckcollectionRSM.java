/*
 * Request of two string ids and an integer Type, all set by the constructor in that order.
 */
package com.jalvoto.servicemodel;

public class CheckcollectionRSM
{
	public String Userid;
	public String Fromid;
	public int Type;

	public CheckcollectionRSM(String userid, String fromid, int type)
	{
		super();
		Userid = userid;
		Fromid = fromid;
		Type = type;
	}
}
