/*
 * Wraps Message and Code strings around one ZhuCe_ResultSM, the same type the Result annotation
 * names.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class ZhuCe_SM {

	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result",type=ZhuCe_ResultSM.class)
	public ZhuCe_ResultSM Result;
	@JsonField(name = "Code")
	public String Code;
}
