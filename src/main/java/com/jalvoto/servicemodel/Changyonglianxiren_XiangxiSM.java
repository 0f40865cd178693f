/*
 * Envelope whose Result, held in lowercase result, is a single Changyonglianxiren_Xiangxi_ResultSM
 * rather than a list.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Changyonglianxiren_XiangxiSM
{
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Code")
	public String code;
	@JsonField(name = "Result", type = Changyonglianxiren_Xiangxi_ResultSM.class)
	public Changyonglianxiren_Xiangxi_ResultSM result;
}
