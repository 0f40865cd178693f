/*
 * Outer object with Code, Message and one Jipiao_HangbanListSM under "Result", null until
 * assigned.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jipiao_HangbanSousuoSM {

	@JsonField(name="Code")
	public String Code;
	@JsonField(name="Message")
	public String Message;
	@JsonField(name="Result",type=Jipiao_HangbanListSM.class)
	public Jipiao_HangbanListSM Result;
	
	
}
