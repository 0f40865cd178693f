/*
 * Paging request; the constructor always overwrites page's default of 10.
 */
package com.jalvoto.servicemodel;

public class BaoXian_liebiaoRSM
{
	public int index;
	public int page = 10;

	public BaoXian_liebiaoRSM(int index, int page)
	{
		super();
		this.index = index;
		this.page = page;
	}
}
