/*
 * Outer object with Code, Message and one Jingdianxiangqing_requstSM under "Result", null until
 * assigned.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class JingdianxiangqingSM {
	@JsonField(name="Code")
		public String	code;
	
	@JsonField(name="Message")
	public String Message;
	
	@JsonField(name="Result",type=Jingdianxiangqing_requstSM.class)
	public Jingdianxiangqing_requstSM result;

}
