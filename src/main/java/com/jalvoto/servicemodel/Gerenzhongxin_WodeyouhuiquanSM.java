/*
 * Outer object holding Code and Message strings and, under "Result", one
 * Gerenzhongxin_Wodeyouhuiquan_ResultSM, which starts null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Gerenzhongxin_WodeyouhuiquanSM {
	
	
	@JsonField(name="Code")
	public String	code;
	@JsonField(name="Message")
	public String Message;
	@JsonField(name="Result",type=Gerenzhongxin_Wodeyouhuiquan_ResultSM.class)
	public Gerenzhongxin_Wodeyouhuiquan_ResultSM	result;

}
