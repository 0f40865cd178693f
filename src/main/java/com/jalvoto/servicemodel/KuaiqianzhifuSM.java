/*
 * Outer layer of a three-level reply with Code and Message at this level. The payload fields are
 * reached as Result.data, and Result is null until assigned.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class KuaiqianzhifuSM {
	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result", type = Kuaiqianzhifudata2SM.class)
	public Kuaiqianzhifudata2SM Result;
}
