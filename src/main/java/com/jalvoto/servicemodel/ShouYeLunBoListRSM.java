/*
 * Plain holder of an id string and two ints, with no JsonField tags; the ints read 0 until set.
 */
package com.jalvoto.servicemodel;

public class ShouYeLunBoListRSM {
	public String id;
	public int PageIndex;
	public int PageSize;
}
