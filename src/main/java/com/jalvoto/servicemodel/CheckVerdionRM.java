/*
 * Envelope whose Result is held as a CheckVersion_Result object, next to string Code and Message.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class CheckVerdionRM
{
	@JsonField(name = "Code")
	public String Code;

	@JsonField(name = "Message")
	public String Message;

	@JsonField(name = "Result")
	public CheckVersion_Result Result;
}
