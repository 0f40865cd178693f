/*
 * Holds an int total, kept apart from items.size(), and the "Items" list of
 * Jingdianpinglun_itemsSM, empty at first.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class Jingdianpinglun_rusultSM {
	
	@JsonField(name="Total")
	public int total;
	@JsonField(name="Items",type=Jingdianpinglun_itemsSM.class)
	public  ArrayList<Jingdianpinglun_itemsSM>	items=new ArrayList<Jingdianpinglun_itemsSM>();

}
