/*
 * Response whose Result is a boolean beside Code and Message; if Result is never assigned, it
 * reads false.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class DianpingshangjiafabiaopinglunSM {
	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result")
	public boolean result;
}
