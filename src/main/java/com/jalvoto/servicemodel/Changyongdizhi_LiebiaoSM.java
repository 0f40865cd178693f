/*
 * Envelope whose Result is a list of Changyongdizhi_Liebiao_ResultSM entries; the field starts as
 * an empty list, not null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

/**
 * 常用地址列表
 */
public class Changyongdizhi_LiebiaoSM
{
	@JsonField(name = "Code")
	public String Code;

	@JsonField(name = "Message")
	public String Message;

	@JsonField(name = "Result", type = Changyongdizhi_Liebiao_ResultSM.class)
	public ArrayList<Changyongdizhi_Liebiao_ResultSM> Result = new ArrayList<Changyongdizhi_Liebiao_ResultSM>();
}
