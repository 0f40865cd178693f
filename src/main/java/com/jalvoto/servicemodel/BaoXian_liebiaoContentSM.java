/*
 * One entry of the list in BaoXin_liebiao_ItemSM: three integer fields, Autoid among them, a float
 * ShowPrice, and five strings for names, a mark and two icon paths.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class BaoXian_liebiaoContentSM
{
	@JsonField(name = "Autoid")
	public int Autoid;

	@JsonField(name = "ComIconPath")
	public String ComIconPath;

	@JsonField(name = "IconPath")
	public String IconPath;

	@JsonField(name = "InsurerName")
	public String InsurerName;

	@JsonField(name = "Mark")
	public String Mark;

	@JsonField(name = "Name")
	public String Name;

	@JsonField(name = "OrderCount")
	public int OrderCount;

	@JsonField(name = "ShowPrice")
	public float ShowPrice;

	@JsonField(name = "Type")
	public int Type;
}
