/*
 * Holds the Items array, whose annotation names BaoXian_liebiaoContentSM as the element type.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class BaoXin_liebiao_ItemSM
{
	@JsonField(name = "Items", type = BaoXian_liebiaoContentSM.class)
	public ArrayList<BaoXian_liebiaoContentSM> Items;
}
