/*
 * Outer object with Code and Message strings and one Gerenzhongxin_duihuanxiangqing_resultSM under
 * "Result", which starts null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Gerenzhongxin_duihuanxiangqingSM {
	
	
	
	
	@JsonField(name="Code")
	public String	code;
	@JsonField(name="Message")
	public String	Message;
	@JsonField(name="Result",type=Gerenzhongxin_duihuanxiangqing_resultSM.class)
	public Gerenzhongxin_duihuanxiangqing_resultSM	result;

}
