/*
 * Holds the Items array, whose annotation names BaoXianDetialContentSM as the element type.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class BaoXianDetial_ItemSM
{
	@JsonField(name = "Items", type = BaoXianDetialContentSM.class)
	public ArrayList<BaoXianDetialContentSM> Items;
}
