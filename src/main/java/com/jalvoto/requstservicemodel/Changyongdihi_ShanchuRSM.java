/*
 * Public-field request holder with a user ID string and an int Id.
 */
package com.jalvoto.requstservicemodel;

public class Changyongdihi_ShanchuRSM {
	public String UserId;
	public int Id;
	
	public Changyongdihi_ShanchuRSM(){}
}
