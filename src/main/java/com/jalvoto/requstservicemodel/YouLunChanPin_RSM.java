/*
 * Holds a single id string, null until set.
 */
package com.jalvoto.requstservicemodel;

public class YouLunChanPin_RSM {
	public String id;

	public YouLunChanPin_RSM() {

	}

}
