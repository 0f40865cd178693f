/*
 * Wraps Code and Message strings around one ZiXunDetialResultContent read from the Result key.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class ZiXunDetialRM {
	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Result",type = ZiXunDetialResultContent.class)
	public ZiXunDetialResultContent Result;
	@JsonField(name = "Message")
	public String Message;
}
