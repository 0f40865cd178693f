/*
 * Reply with Code, Message and Result, where Result is kept as a plain String rather than a nested
 * object.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

/**
 * 评论
 *
 */
public class LvYouGongLve_PingLunSM {
	
	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result")
	public String Result;
	
}
