/*
 * Wraps Code and Message strings with a Result list of WanyouhaopingGengduo_tianshu_resultSM
 * entries.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class WanyouhaopingGengduo_tianshuSM{
	@JsonField(name = "Code")
	public String code;
	@JsonField(name = "Message")
	public String Message;
	/**
	 * Result starts as an empty list rather than null, so reading it on a new instance is safe
	 * from null checks.
	 */
	@JsonField(name="Result",type=WanyouhaopingGengduo_tianshu_resultSM.class)
	public ArrayList<WanyouhaopingGengduo_tianshu_resultSM> Result = new ArrayList<WanyouhaopingGengduo_tianshu_resultSM>();
	
}
