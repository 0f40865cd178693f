/*
 * Wraps the Items list, which is not initialised. It stays null until assigned, and toString then
 * prints null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class Lvyougonglve_Detialpage_SM {
	
	
	@JsonField(name = "Items", type = Lvyougonglve_Detialpage_lvyouSM.class)
	public ArrayList<Lvyougonglve_Detialpage_lvyouSM> Items;

	@Override
	public String toString() {
		return "Lvyougonglve_Detialpage_SM [Items=" + Items + "]";
	}
}
