/*
 * One search item with the same four keys as Qianzhengshouye_MonthSM, but this class does not
 * implement Serializable.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Qianzhengsousuo_ItemsSM {
	@JsonField(name = "FlagPicture")
	public String flagPicture;
	@JsonField(name = "Name")
	public String name;
	@JsonField(name = "Price")
	public int price;
	@JsonField(name = "VId")
	public int vid;

}
