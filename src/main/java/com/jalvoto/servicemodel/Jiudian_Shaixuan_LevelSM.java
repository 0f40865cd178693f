/*
 * Wraps a JSON reply that has a string Code and a Result list of Jiudian_Shaixuan_Level_ResultSM
 * entries.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;
import java.util.List;

//精灵猜搜索条件中的星级结构
public class Jiudian_Shaixuan_LevelSM {
	
	@JsonField(name="Code")
	public String Code;
	/**
	 * Starts as an empty list, so it is non-null on a new object until something replaces it.
	 */
	@JsonField(name="Result", type=Jiudian_Shaixuan_Level_ResultSM.class)
	public List<Jiudian_Shaixuan_Level_ResultSM> Result = new ArrayList<Jiudian_Shaixuan_Level_ResultSM>();
		
}
