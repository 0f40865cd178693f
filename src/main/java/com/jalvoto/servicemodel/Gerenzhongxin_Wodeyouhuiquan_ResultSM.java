/*
 * Holds two lists of Gerenzhongxin_Wodeyouhuiquan_useSM, keyed "Unused" and "Used".
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class Gerenzhongxin_Wodeyouhuiquan_ResultSM {
	
	/**
	 * Both lists start empty, not null, so they can be iterated before anything fills them.
	 */
	@JsonField(name="Unused",type=Gerenzhongxin_Wodeyouhuiquan_useSM.class)
	public ArrayList<Gerenzhongxin_Wodeyouhuiquan_useSM>	unusedArrayList=new ArrayList<Gerenzhongxin_Wodeyouhuiquan_useSM>();
	
	@JsonField(name="Used",type=Gerenzhongxin_Wodeyouhuiquan_useSM.class)
	public ArrayList<Gerenzhongxin_Wodeyouhuiquan_useSM>		useArrayList=new ArrayList<Gerenzhongxin_Wodeyouhuiquan_useSM>();

}
