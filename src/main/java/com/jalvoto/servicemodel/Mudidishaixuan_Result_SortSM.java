/*
 * One option whose Name and Type are both Strings.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

/**
 * 目的地搜索接口_搜索结果里的排序
 *
 */
public class Mudidishaixuan_Result_SortSM {
	
	@JsonField(name = "Name")
	public String Name;
	@JsonField(name = "Type")
	public String Type;
	
	public Mudidishaixuan_Result_SortSM() {
		super();
	}

	
}
