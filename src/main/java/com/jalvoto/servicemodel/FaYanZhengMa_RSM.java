package com.jalvoto.servicemodel;

public class FaYanZhengMa_RSM {
	public String PhoneNo;  // 手机号
	
	/**
	 * Amount is a String, so the caller supplies the total already formatted.
	 */
	public String Amount;   // 订单总额
	
	public String Type;  // 短信模板类型
	
	public String OrderNo; // 如果是订单验证码则是定单号
	
	
}
