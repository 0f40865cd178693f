/*
 * Response with a Code string and one DianPingResult_SM under Result; it has no Message field.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class DianpingmudidipinglunliebiaoSM {
	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Result",type=DianPingResult_SM.class)
	public DianPingResult_SM result;
}
