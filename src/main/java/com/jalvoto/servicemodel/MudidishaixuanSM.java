/*
 * Reply with a Code and a Result of type Mudidishaixuan_ResultSM, which is stored in the lowercase
 * field result.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

/**
 * 
 *目的地搜索条件接口
 */
public class MudidishaixuanSM {
	
	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Result",type=Mudidishaixuan_ResultSM.class)
	public Mudidishaixuan_ResultSM result;
	
	
	public MudidishaixuanSM() {
		super();
	}
}
