/*
 * Wraps Message and Code strings around a ZiYouXing_result_SM, created up front so Result is not
 * null before any assignment.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class ZiYouXing_SM {
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result",type=ZiYouXing_result_SM.class)
	public ZiYouXing_result_SM Result=new ZiYouXing_result_SM();
	@JsonField(name = "Code")
	public String  Code;
}
