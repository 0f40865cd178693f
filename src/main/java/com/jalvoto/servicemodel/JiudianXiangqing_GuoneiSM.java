/*
 * Wraps a hotel query reply: a result code, a message and one nested
 * JiudianXiangqing_Guonei_ResultSM, which starts null. There is no toString here, so printing it
 * shows only the default Object form.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class JiudianXiangqing_GuoneiSM {

	@JsonField(name="Code")
	public String Code;//String	请求结果码:Success成功
	
	@JsonField(name="Result",type=JiudianXiangqing_Guonei_ResultSM.class)
	public JiudianXiangqing_Guonei_ResultSM Result;//HotelResult	返回结果
	
	@JsonField(name="Message")
	public String Message;//String	返回描述
	
	
}
