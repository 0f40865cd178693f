/*
 * Holds one Combo entry with a ComboId, a Name and a Trip list of Ziyouxing_DujiaTaocan_TripSM
 * that starts empty; toString shows the list through each trip's toString, printing Trip=[] when
 * empty.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class Ziyouxing_DujiaTaocan_ComboSM {
	@JsonField(name = "ComboId")
	public int ComboId;
	@JsonField(name = "Name")
	public String Name;
	@JsonField(name = "Trip", type = Ziyouxing_DujiaTaocan_TripSM.class)
	public ArrayList<Ziyouxing_DujiaTaocan_TripSM> Trip=new ArrayList<Ziyouxing_DujiaTaocan_TripSM>();
	@Override
	public String toString() {
		return "Ziyouxing_DujiaTaocan_ComboSM [ComboId=" + ComboId + ", Name="
				+ Name + ", Trip=" + Trip + "]";
	}
	
	
}
