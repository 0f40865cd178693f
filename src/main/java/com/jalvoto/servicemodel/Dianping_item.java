/*
 * Holds the Items array, whose annotation names ShangjiaxiangqingpinglunResultSM as the element
 * type.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class Dianping_item
{

	@JsonField(name = "Items",type =  ShangjiaxiangqingpinglunResultSM.class)
	public ArrayList<ShangjiaxiangqingpinglunResultSM>  Items;

}
