/*
 * Reply with Code, Message and Result, where Result is kept as a plain String rather than a nested
 * object.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

/**
 * 用户点赞
 *
 */
public class LvYouGongLve_ZanSM {
	
	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result")
	public String Result;
	
}
