/*
 * Request carrying only an autoId, which is set once through the constructor.
 */
package com.jalvoto.servicemodel;

public class BaiXianDetialRSM
{
	public int autoId;
	public BaiXianDetialRSM( int autoId)
	{
		super();
		this.autoId = autoId;
	}
}
