/*
 * Holds int Type and Source, both set to 0 by the constructor.
 */
package com.jalvoto.requstservicemodel;

public class TongYongDiQuRSM {
	public int Type;
	public int Source;

	public TongYongDiQuRSM() {
		Type = 0;
		Source = 0;
	}

}
