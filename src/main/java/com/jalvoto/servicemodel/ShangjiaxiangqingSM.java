/*
 * Pairs a Code string with one ShangjiaxiangqingResultSM result, which starts null; unlike its
 * neighbours it has no Message field.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class ShangjiaxiangqingSM {
	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Result",type=ShangjiaxiangqingResultSM.class)
	public ShangjiaxiangqingResultSM result;

}
