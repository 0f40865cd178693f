/*
 * Holds an int page count and a list of Qianzhengsousuo_ItemsSM entries, each field tagged with
 * its JsonField name.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class Qianzhengsousuo_resultSM {
	@JsonField(name = "Pages")
	public int pages;
	@JsonField(name = "Items", type = Qianzhengsousuo_ItemsSM.class)
	public ArrayList<Qianzhengsousuo_ItemsSM> items = new ArrayList<Qianzhengsousuo_ItemsSM>();

}
