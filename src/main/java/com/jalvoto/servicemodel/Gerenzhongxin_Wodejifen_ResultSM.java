/*
 * Holds the Record list of Gerenzhongxin_Wodejifen_ArrayListSM entries, which starts empty, and an
 * int UserJiFen. Nothing here sums the entries' JiFen into UserJiFen.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class Gerenzhongxin_Wodejifen_ResultSM {
	@JsonField(name = "Record",type=Gerenzhongxin_Wodejifen_ArrayListSM.class)
	public ArrayList<Gerenzhongxin_Wodejifen_ArrayListSM> wodejifenArrayList=new ArrayList<Gerenzhongxin_Wodejifen_ArrayListSM>();

	@JsonField(name = "UserJiFen")
	public int UserJiFen;
	
}
