/*
 * Outer object with a Code string and one Jipiao_HangkongGongsi_Result, null until assigned.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jipiao_HangkongGongsiSM {

	@JsonField(name="Code")
	public String Code;
	@JsonField(name="Result",type=Jipiao_HangkongGongsi_Result.class)
	public Jipiao_HangkongGongsi_Result Result;
	
}
