/*
 * One Record entry: an int JiFen, a String Name and a Time string.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Gerenzhongxin_Wodejifen_ArrayListSM {
	@JsonField(name="JiFen")
	public int JiFen;
	
	@JsonField(name="Name")
	public String Name;
	
	@JsonField(name="Time")
	public String time;
}
