/*
 * Envelope with Code, Message and Result all held as strings, with no nested result object.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class BaoXianTouBaoSM
{
	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result")
	public String Result;
}
