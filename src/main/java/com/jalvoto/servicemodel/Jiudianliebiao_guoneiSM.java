/*
 * Top of a second hotel list reply, with Code, Message and a Result whose Hotels list holds
 * Jiudianliebiao_guonei_HotelSM entries. Result is null until assigned.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

/**
 * 国内酒店列表接口
 */

public class Jiudianliebiao_guoneiSM {
	
	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result", type = Jiudianliebiao_guonei_ResultSM.class)
	public Jiudianliebiao_guonei_ResultSM Result;
	
	public Jiudianliebiao_guoneiSM() {
		super();
	}
}
