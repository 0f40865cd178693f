/*
 * Wraps the "Collection" list of Jibenxinxi_Wodeshoucang_Arraylist_SM, created empty so it can be
 * iterated at once.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class Jibenxinxi_Wodeshoucang_CollectionSM {
	@JsonField(name="Collection", type=Jibenxinxi_Wodeshoucang_Arraylist_SM.class)
	public ArrayList<Jibenxinxi_Wodeshoucang_Arraylist_SM> collection=new ArrayList<Jibenxinxi_Wodeshoucang_Arraylist_SM>();
}
