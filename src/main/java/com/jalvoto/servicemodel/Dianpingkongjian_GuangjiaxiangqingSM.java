/*
 * Detail response: Code and Message strings plus one nested
 * Dianpingkongjian_Guangjiaxiangqing_resultSM tagged Result.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Dianpingkongjian_GuangjiaxiangqingSM {
	@JsonField(name = "Code")
	public String Code;
	/**
	 * Starts as an empty result object, so reading it or printing toString meets no null until
	 * something assigns null.
	 */
	@JsonField(name = "Result",type = Dianpingkongjian_Guangjiaxiangqing_resultSM.class)
	public Dianpingkongjian_Guangjiaxiangqing_resultSM result=new Dianpingkongjian_Guangjiaxiangqing_resultSM();
	
	@JsonField(name = "Message")// 出错提示
	public String Message;

	@Override
	public String toString() {
		return "Dianpingkongjian_GuangjiaxiangqingSM [Code=" + Code
				+ ", result=" + result + "]";
	}
}
