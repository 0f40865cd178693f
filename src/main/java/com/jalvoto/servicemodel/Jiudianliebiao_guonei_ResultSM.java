/*
 * Holds Count and the Hotels list. Count is read from its own key and is not derived from the
 * list's size.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class Jiudianliebiao_guonei_ResultSM {
	
	@JsonField(name = "Count")
	public int Count;
	/**
	 * Declared as ArrayList rather than List, and starts empty.
	 */
	@JsonField(name = "Hotels", type = Jiudianliebiao_guonei_HotelSM.class)
	public ArrayList<Jiudianliebiao_guonei_HotelSM> Hotels = new ArrayList<Jiudianliebiao_guonei_HotelSM>();

	
	public Jiudianliebiao_guonei_ResultSM() {
		super();
	}
	
}
