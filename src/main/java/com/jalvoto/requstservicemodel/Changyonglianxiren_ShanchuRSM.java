/*
 * Request holder with an int ContactId and a user ID string, both public.
 */
package com.jalvoto.requstservicemodel;

public class Changyonglianxiren_ShanchuRSM {
	public int ContactId;
	public String UserId;
}
