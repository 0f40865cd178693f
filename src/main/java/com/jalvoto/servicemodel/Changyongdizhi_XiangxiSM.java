/*
 * Envelope whose Result, held in lowercase result, is one Changyongxinxi_Xiangxi_ResuleSM object
 * rather than a list.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Changyongdizhi_XiangxiSM
{
	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result", type = Changyongxinxi_Xiangxi_ResuleSM.class)
	public Changyongxinxi_Xiangxi_ResuleSM result;
}
