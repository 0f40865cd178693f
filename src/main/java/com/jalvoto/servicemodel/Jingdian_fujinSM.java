/*
 * Outer object with Code, Message and a "Result" list of Jingdian_fujin_resultSM, created empty so
 * callers can iterate it at once.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class Jingdian_fujinSM {
	/*
	 * 附近景点
	 */
	
	@JsonField(name="Code")
	public String code;
	
	@JsonField(name="Message")
	public String Message;
	
	@JsonField(name="Result",type=Jingdian_fujin_resultSM.class)
	public ArrayList<Jingdian_fujin_resultSM>		result=new ArrayList<Jingdian_fujin_resultSM>();

}
