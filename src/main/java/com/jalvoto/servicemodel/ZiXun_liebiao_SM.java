/*
 * Wraps Code and Message strings around one ZiXun_Liebiao_ItemsSM, whose Items list holds the news
 * entries.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class ZiXun_liebiao_SM implements Serializable{
	@JsonField(name = "Code")
	public String  Code;
	@JsonField(name = "Result",type=ZiXun_Liebiao_ItemsSM.class)
	public ZiXun_Liebiao_ItemsSM Result;
	@JsonField(name = "Message")
	public String Message;
}
