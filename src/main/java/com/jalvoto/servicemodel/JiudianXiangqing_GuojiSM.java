/*
 * Wraps a hotel-detail reply: a result code, a message and one nested
 * JiudianXiangqing_Guoji_ResultSM. Result starts null, so check it before reading any of its
 * parts.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class JiudianXiangqing_GuojiSM {

	@JsonField(name="Code")
	public String Code;		//String	请求结果码:Success成功,其他失败请见Message
	
	@JsonField(name="Message")
	public String Message;	//String	结果描述
	
	@JsonField(name="Result",type=JiudianXiangqing_Guoji_ResultSM.class)
	public JiudianXiangqing_Guoji_ResultSM Result;		//HotelResult	返回结果

	@Override
	public String toString() {
		return "JiudianXiangqing_GuojiSM [Code=" + Code + ", Result=" + Result
				+ "]";
	}
	
	
}
