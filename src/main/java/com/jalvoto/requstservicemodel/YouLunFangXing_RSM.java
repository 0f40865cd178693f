/*
 * Holds an Id and a Pricedate string, null until set.
 */
package com.jalvoto.requstservicemodel;

public class YouLunFangXing_RSM {

	public String Id;
	public String Pricedate;

	public YouLunFangXing_RSM() {
	}

}
