/*
 * Response with Code, Message and a Gengtuanyoudingdantijiao_ResultSM under Result, which starts
 * null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class GengtuanyoudingdantijiaoSM {
	@JsonField(name="Code")
	public String Code;
	
	@JsonField(name="Message")
	public String Message;
	
	@JsonField(name="Result")
	public Gengtuanyoudingdantijiao_ResultSM result;
}
