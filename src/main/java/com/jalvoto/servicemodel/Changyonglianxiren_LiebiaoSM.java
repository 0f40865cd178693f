/*
 * Envelope whose Result is a list of Changyonglianxiren_Liebiao_ResultSM entries, initialised to
 * an empty list rather than null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

/**
 * 常用联系人列表
 */
public class Changyonglianxiren_LiebiaoSM
{
	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result", type = Changyonglianxiren_Liebiao_ResultSM.class)
	public ArrayList<Changyonglianxiren_Liebiao_ResultSM> Result = new ArrayList<Changyonglianxiren_Liebiao_ResultSM>();

}
