/*
 * Wraps the Items list of ZiXun_liebiaoContentSM entries; Items starts null, so toString then
 * gives ZiXun_Liebiao_ItemsSM [Items=null].
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;
import java.util.ArrayList;

public class ZiXun_Liebiao_ItemsSM implements Serializable{
	@JsonField(name="Items",type=ZiXun_liebiaoContentSM.class)
	public ArrayList<ZiXun_liebiaoContentSM> Items;

	@Override
	public String toString() {
		return "ZiXun_Liebiao_ItemsSM [Items=" + Items + "]";
	}
	
}
