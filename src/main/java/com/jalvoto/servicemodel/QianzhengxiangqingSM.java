/*
 * Wraps Code and Message strings with a single Qianzhengxiangqing_resultSM, which is null until
 * assigned because it has no initializer.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class QianzhengxiangqingSM {
	@JsonField(name = "Code")
	public String code;
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name="Result",type=Qianzhengxiangqing_resultSM.class)
	public Qianzhengxiangqing_resultSM result;

}
