/*
 * Wraps Code and Message strings with a single Dianping_item result, whose class is named in its
 * tag and which stays null until set.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class ShangjiaxiangqingpinglunSM {
	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result",type=Dianping_item.class)
	public Dianping_item result;
}
