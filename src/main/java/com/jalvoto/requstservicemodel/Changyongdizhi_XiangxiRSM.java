/*
 * Request holder pairing a user ID string with an int AddressId.
 */
package com.jalvoto.requstservicemodel;

public class Changyongdizhi_XiangxiRSM {
	public String UserId;
	public int AddressId;
}
