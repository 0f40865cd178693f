/*
 * Wraps the "Items" list of Gerenzhongxin_Wodeyouji_ResultSM; unlike most list fields here, it
 * starts null until assigned.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class Gerenzhongxin_Wodeyouji_ItemsSM {
	
	@JsonField(name="Items",type=Gerenzhongxin_Wodeyouji_ResultSM.class)
	public ArrayList<Gerenzhongxin_Wodeyouji_ResultSM> items;

}
