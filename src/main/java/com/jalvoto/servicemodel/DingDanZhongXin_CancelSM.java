/*
 * Response with Code, Message and a plain String Result rather than a nested object.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class DingDanZhongXin_CancelSM {

	@JsonField(name = "Code")
	public String code;

	@JsonField(name = "Message")
    public String Message;
    
	@JsonField(name = "Result")
	public String result;

}
