/*
 * Reply with three Strings, where the fields code and result are read from the capitalised keys
 * Code and Result.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Qianzhengshoucang_addSM {
	@JsonField(name = "Code")
	public String code;
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result")
	public String result;
}
