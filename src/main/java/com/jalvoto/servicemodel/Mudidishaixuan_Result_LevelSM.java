/*
 * One option with an int Id and a Name.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

/**
 * 目的地搜索接口_搜索结果里的等级
 *
 */
public class Mudidishaixuan_Result_LevelSM {
	
	@JsonField(name = "Id")
	public int Id;
	@JsonField(name = "Name")
	public String Name;
	
	public Mudidishaixuan_Result_LevelSM() {
		super();
	}
	
	
}
