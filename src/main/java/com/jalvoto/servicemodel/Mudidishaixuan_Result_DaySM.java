/*
 * One day range, with a display Name and int Low and High values that read 0 until set.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

/**
 * 目的地搜索接口_搜索结果里的行程天数
 *
 */
public class Mudidishaixuan_Result_DaySM {
	
	@JsonField(name = "Name")
	public String Name;
	@JsonField(name = "Low")
	public int Low;
	@JsonField(name = "High")
	public int High;
	
	public Mudidishaixuan_Result_DaySM() {
		super();
	}
	
}
