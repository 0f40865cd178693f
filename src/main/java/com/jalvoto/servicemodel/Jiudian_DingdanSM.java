/*
 * Wraps a result code and a Jiudian_Dingdan_ResultSM. Result starts null, so check Code and Result
 * before reading its SUCCESS flag.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jiudian_DingdanSM {

	@JsonField(name="Code")
	public String Code;	//Success BadRequest ServerError	结果代码.请求成功:Success 请求参数错误:BadRequest 服务器内部错误:ServerError其他错误请view- Code

	@JsonField(name="Result",type=Jiudian_Dingdan_ResultSM.class)
	public Jiudian_Dingdan_ResultSM Result;	//返回结果

	@Override
	public String toString() {
		return "Jiudian_DingdanSM [Code=" + Code + ", Result=" + Result + "]";
	}
	
	
}
