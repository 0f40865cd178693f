/*
 * Response envelope whose Code, Message and Result JSON keys are all kept as plain strings.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

/**
 * 发布游记的Response
 * 
 */
public class AddYoujiResponseSM
{
	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result")
	public String Result;
}
