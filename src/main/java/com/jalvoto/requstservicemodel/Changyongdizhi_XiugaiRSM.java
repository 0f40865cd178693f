/*
 * Request holder pairing a user ID with a nested address object. Address stays null until it is
 * assigned.
 */
package com.jalvoto.requstservicemodel;

public class Changyongdizhi_XiugaiRSM {
	public Changyongdizhi_XiugaiRSM(){}
	public String UserId;
	public Changyongdizhi_Xiugai_AddressRSM Address;
}
