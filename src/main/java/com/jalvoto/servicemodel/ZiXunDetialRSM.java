/*
 * Carries one newsID int, given to its constructor.
 */
package com.jalvoto.servicemodel;

public class ZiXunDetialRSM {

	public int newsID;

	public ZiXunDetialRSM(int newsID) {
		this.newsID = newsID;
	}

}
