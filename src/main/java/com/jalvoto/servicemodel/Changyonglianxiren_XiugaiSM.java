/*
 * Envelope of three strings, with Code and Result bound to the lowercase fields code and result.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Changyonglianxiren_XiugaiSM
{
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Code")
	public String code;
	@JsonField(name = "Result")
	public String result;
}
