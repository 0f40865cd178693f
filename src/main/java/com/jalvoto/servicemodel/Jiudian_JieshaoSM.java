/*
 * Wraps a result code and an introduction result. Result and its nested Detail both start as new
 * objects, so the chain can be read without null checks after construction.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jiudian_JieshaoSM {

	@JsonField(name="Code")
	public String Code;		//String	结果代码.请求成功:Success  其他错误请查看 - Code
	
	@JsonField(name="Result",type=Jiudian_Jieshao_ResultSM.class)
	public Jiudian_Jieshao_ResultSM Result = new Jiudian_Jieshao_ResultSM();		//IntroResult	返回结果

	@Override
	public String toString() {
		return "Jiudian_JieshaoSM [Code=" + Code + ", Result=" + Result + "]";
	}

	
}
