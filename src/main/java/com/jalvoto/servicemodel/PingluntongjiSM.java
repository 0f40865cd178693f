/*
 * Reply with a Code and a nested PingluntongjiResultSM, stored in the field result.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class PingluntongjiSM {
	
	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Result",type=PingluntongjiResultSM.class)
	public PingluntongjiResultSM result;

}
