/*
 * Envelope whose Result is a BaoXianDetial_ItemSM object, so the detail items sit at Result.Items.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class BaoXianDetial_SM
{

	@JsonField(name = "Code")
	public String Code;

	@JsonField(name = "Message")
	public String Message;

	@JsonField(name = "Result", type = BaoXianDetial_ItemSM.class)
	public BaoXianDetial_ItemSM Result;
}
