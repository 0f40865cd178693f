/*
 * Top of a nested JSON reply with Code and Message strings plus a Result object; the hotel entries
 * are reached as Result.HotelList.GlobalHotelInfo.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

/**
 * 国际酒店列表接口
 *
 */
public class Jiudianliebiao_GuojiSM {
	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result", type = Jiudianliebiao_Guoji_ResultSM.class)
	public Jiudianliebiao_Guoji_ResultSM Result;
	
	public Jiudianliebiao_GuojiSM() {
		super();
	}
	/**
	 * Message is left out of this text, and Result prints through its own toString.
	 */
	@Override
	public String toString() {
		return "Jiudianliebiao_GuojiSM [Code=" + Code + ", Result=" + Result
				+ "]";
	}
	
}
