/*
 * Holds three int fields; the no-argument constructor leaves them at 0, and the other sets them in
 * the order Type, MId, CountType.
 */
package com.jalvoto.requstservicemodel;

public class PingluntongjiRSM {

	public int Type;
	public int MId;
	public int CountType;

	public PingluntongjiRSM() {

	}
	public PingluntongjiRSM(int Type, int MId, int CountType) {
		this.Type = Type;
		this.MId = MId;
		this.CountType = CountType;

	}

}
