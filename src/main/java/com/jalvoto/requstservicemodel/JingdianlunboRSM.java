package com.jalvoto.requstservicemodel;

public class JingdianlunboRSM {
	public int Count;

	/**
	 *
	{
		"Count": 5//	是	Int	数量
	}
	 */
	public JingdianlunboRSM(int id) {
		// The argument, though named id, is stored as Count.
		this.Count = id;
	}

}
