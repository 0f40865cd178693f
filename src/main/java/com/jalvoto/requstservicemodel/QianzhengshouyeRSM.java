/*
 * Holds one data string that starts empty rather than null.
 */
package com.jalvoto.requstservicemodel;

public class QianzhengshouyeRSM {

	public String data;

	public QianzhengshouyeRSM() {
		this.data = "";
	}

}
