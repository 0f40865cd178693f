/*
 * Holds a Name string and two ints, Low and high, both 0 until set.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class WanyouhaopingGengduo_tianshu_resultSM {

	@JsonField(name = "Name")
	public String Name;
	@JsonField(name = "Low")
	public int Low;
	@JsonField(name = "High")
	public int high;
	
	
}
