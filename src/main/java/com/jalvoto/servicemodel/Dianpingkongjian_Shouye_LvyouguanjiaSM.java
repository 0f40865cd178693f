/*
 * Single-record response: Code, Message and one Dianpingkongjian_LvyouguanjiaSM under Result.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Dianpingkongjian_Shouye_LvyouguanjiaSM {

	@JsonField(name="Code")
	public String Code;
	
	/**
	 * No type attribute is set here, and Result starts null.
	 */
	@JsonField(name="Result")
	public Dianpingkongjian_LvyouguanjiaSM Result;
	
	@JsonField(name="Message")//出错提示
	public String Message;

	@Override
	public String toString() {
		return "Diapnpingkongjia_LvyouguanjiaListSM [Code=" + Code
				+ ", Result=" + Result + "]";
	}
	
	
}
