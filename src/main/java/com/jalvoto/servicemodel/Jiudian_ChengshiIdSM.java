/*
 * Wraps a result code and a city result. Result starts as a new object, so it is non-null before
 * any JSON is bound.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jiudian_ChengshiIdSM {

	@JsonField(name="Code")
	public String Code;//String	请求结果码:Success成功;其他失败查看 Message 详细信息
	
	@JsonField(name="Result",type=Jiudian_Chengshi_ResultSM.class)
	public Jiudian_Chengshi_ResultSM Result = new Jiudian_Chengshi_ResultSM();//返回结果
	
	
}
