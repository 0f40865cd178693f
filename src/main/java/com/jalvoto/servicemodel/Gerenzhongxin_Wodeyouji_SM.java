/*
 * Outer object with Code and Message strings plus one Gerenzhongxin_Wodeyouji_ItemsSM under
 * "Result", null until assigned.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Gerenzhongxin_Wodeyouji_SM {
	
	@JsonField(name="Code")
	public String	Code;
	
	@JsonField(name="Message")
	public String Message;
	
	@JsonField(name="Result",type=Gerenzhongxin_Wodeyouji_ItemsSM.class)
	public Gerenzhongxin_Wodeyouji_ItemsSM	result;

}
