/*
 * Code and Message strings plus a Shezhi_Yijianfankui_ResultSM created at construction, so Result
 * is non-null on a new instance.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Shezhi_YijianfankuiSM {
	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result",type=Shezhi_Yijianfankui_ResultSM.class)
	public Shezhi_Yijianfankui_ResultSM Result = new Shezhi_Yijianfankui_ResultSM();
}
