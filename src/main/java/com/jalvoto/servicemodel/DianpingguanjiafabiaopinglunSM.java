/*
 * Envelope whose Result is read as a boolean into lowercase result, unlike the string results in
 * the other envelopes.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class DianpingguanjiafabiaopinglunSM
{
	@JsonField(name = "Code")
	public String Code;

	@JsonField(name = "Message")
	public String Message;

	@JsonField(name = "Result")
	public boolean result;
}
