/*
 * Copies a month record for display; string concatenation turns the numeric price into text.
 */
package com.jalvoto.listmodel;

import com.jalvoto.servicemodel.Qianzhengshouye_MonthSM;

public class MonthItem {
	public int vid;
	public String flagPicture;
	public String name;
	public String price;

	public MonthItem(Qianzhengshouye_MonthSM sm) {
		this.vid = sm.vid;
		this.flagPicture = sm.flagPicture;
		this.name = sm.name;
		this.price = "" + sm.price;
	}
}
