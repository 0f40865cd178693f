package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

/**
 * Envelope around one flight. Result is null on a new instance, so read it only once Code is
 * Success.
 */
public class Jipiao_XiangqingSM {
	@JsonField(name="Code")
	public String Code;		//	String	结果代码.请求成功:Success; 请求参数错误:BadRequest; 服务器内部错误:ServerError其他错误请查view Code
	@JsonField(name="Message")
	public String Message;	//	String	结果消息
	@JsonField(name="Result",type=Jipiao_XiangqingListSM.class)
	public Jipiao_XiangqingListSM Result;	//	航班信息
	
}
