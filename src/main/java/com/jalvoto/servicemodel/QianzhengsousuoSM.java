/*
 * Reply with code, Message, and a result of type Qianzhengsousuo_resultSM read from key Result.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class QianzhengsousuoSM {
	@JsonField(name = "Code")
	public String code;
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result",type=Qianzhengsousuo_resultSM.class)
	public Qianzhengsousuo_resultSM result;

}
