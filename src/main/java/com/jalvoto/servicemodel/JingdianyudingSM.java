/*
 * Outer object with Code, Message and one Jingdianyuding_resultSM under "Result", which starts
 * null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class JingdianyudingSM {
	
	@JsonField(name="Code")
	public String code;
	@JsonField(name="Message")
	public String Message;
	@JsonField(name="Result",type=Jingdianyuding_resultSM.class)
	public Jingdianyuding_resultSM	result;

}
