/*
 * Three String fields, Code, Message and Result, where Result is plain text rather than a nested
 * type.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class QianzhengyudingSM {
	@JsonField(name = "Code")
	public String code;
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result")
	public String Result;
}
