/*
 * Envelope whose Result is a single BaoXianDetial_bottomcontent object rather than a list,
 * alongside string Code and Message.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class BaoXianDetial_bottom_SM
{

	@JsonField(name = "Code")
	public String Code;

	@JsonField(name = "Message")
	public String Message;

	@JsonField(name = "Result", type = BaoXianDetial_bottomcontent.class)
	public BaoXianDetial_bottomcontent Result;
}
