/*
 * Holds a response with a Code string and one nested Youlundingdantijiao_ResultSM under Result.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class YoulundingdantijiaoSM {
	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Result")
	public Youlundingdantijiao_ResultSM result;
}
