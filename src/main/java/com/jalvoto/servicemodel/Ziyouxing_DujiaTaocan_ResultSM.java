/*
 * Groups the Combo and AddValue lists of a package result; both start empty and toString prints
 * each element's toString.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class Ziyouxing_DujiaTaocan_ResultSM {
	@JsonField(name = "Combo", type = Ziyouxing_DujiaTaocan_ComboSM.class)
	public ArrayList<Ziyouxing_DujiaTaocan_ComboSM> Combo=new ArrayList<Ziyouxing_DujiaTaocan_ComboSM>();
	
	/**
	 * AddValue sits beside Combo rather than inside each combo, so its entries are not tied to one
	 * combo here.
	 */
	@JsonField(name = "AddValue", type = Ziyouxing_DujiaTaocan_AddValueSM.class)
	public ArrayList<Ziyouxing_DujiaTaocan_AddValueSM> AddValue=new ArrayList<Ziyouxing_DujiaTaocan_AddValueSM>();
	@Override
	public String toString() {
		return "Ziyouxing_DujiaTaocan_ResultSM [Combo=" + Combo
				+ ", AddValue=" + AddValue + "]";
	}
	
	

}
