/*
 * Holds contact details as public string fields, with a toString that reports only Name and
 * Mobile.
 */
package com.jalvoto.requstservicemodel;

public class Jiudian_Dingdan_ContactsRSM {
	public String Name;
	public String Mobile;
	public String Telphone;
	/**
	 * Email starts as an empty string, while Name, Mobile and Telphone start null.
	 */
	public String Email="";

	public Jiudian_Dingdan_ContactsRSM() {

	}

	@Override
	public String toString() {
		return "Jiudian_Dingdan_ContactsRSM [Name=" + Name + ", Mobile="
				+ Mobile + "]";
	}

}
