package com.jalvoto.requstservicemodel;

public class JingdianlunboRSM {
	public int Count;

	/**
	 *
	{
		"Count": 5//	是	Int	数量
	}
	 */
	public JingdianlunboRSM(int count) {
		this.Count = count;
	}

}
