/*
 * Request holding a single autoId, the same shape as BaiXianDetialRSM.
 */
package com.jalvoto.servicemodel;

public class BaoXianDetial_bottom_RSM
{
	public int autoId;
	public BaoXianDetial_bottom_RSM( int autoId)
	{
		super();
		this.autoId = autoId;
	}
}
