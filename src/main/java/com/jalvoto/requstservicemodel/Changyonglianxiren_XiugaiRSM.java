/*
 * Request holder pairing a user ID with a nested contact record. Its toString embeds the contact's
 * own toString output.
 */
package com.jalvoto.requstservicemodel;

public class Changyonglianxiren_XiugaiRSM {

	public Changyonglianxiren_XiugaiRSM(){}
	public String UserId;
	public Changyonglianxiren_Xiugai_ResultRSM Contact;
	@Override
	public String toString() {
		return "Changyonglianxiren_XiugaiRSM [UserId=" + UserId + ", Contact="
				+ Contact + "]";
	}
}
