/*
 * Envelope whose Result is a BaoXin_liebiao_ItemSM, so list entries are read from Result.Items.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class BaoXian_liebiao_SM
{

	@JsonField(name = "Code")
	public String Code;

	@JsonField(name = "Message")
	public String Message;

	@JsonField(name = "Result", type = BaoXin_liebiao_ItemSM.class)
	public BaoXin_liebiao_ItemSM Result;
}
