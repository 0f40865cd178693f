/*
 * Holds a response whose Message, Code and Result keys are all plain strings.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class ZhaoHuiMiMa_SM {
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Code")
	public String code;
	@JsonField(name = "Result")
	public String result;
}
