/*
 * Wraps the "Items" list of Jipiao_HangkongGongsi_Result_Item, declared as List and created as an
 * empty ArrayList.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;
import java.util.List;

public class Jipiao_HangkongGongsi_Result {

	@JsonField(name="Items",type=Jipiao_HangkongGongsi_Result_Item.class)
	public List<Jipiao_HangkongGongsi_Result_Item> Items=new ArrayList<Jipiao_HangkongGongsi_Result_Item>();
	
}
