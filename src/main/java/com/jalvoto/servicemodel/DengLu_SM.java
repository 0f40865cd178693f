/*
 * Envelope whose Result, held in lowercase result, is a DengLu_ResultSM object, next to string
 * Message and code.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class DengLu_SM
{
	@JsonField(name = "Message")
	public String Message;

	@JsonField(name = "Code")
	public String code;

	@JsonField(name = "Result", type = DengLu_ResultSM.class)
	public DengLu_ResultSM result;
}
