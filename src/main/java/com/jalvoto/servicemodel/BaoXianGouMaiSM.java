/*
 * Envelope whose Result is a BaoXianGouMaiContent, so the order id is read from Result.orderid.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class BaoXianGouMaiSM
{

	@JsonField(name = "Code")
	public String Code;

	@JsonField(name = "Message")
	public String Message;

	@JsonField(name = "Result", type = BaoXianGouMaiContent.class)
	public BaoXianGouMaiContent Result;
}
