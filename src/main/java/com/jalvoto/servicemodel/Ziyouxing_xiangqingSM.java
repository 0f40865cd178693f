/*
 * Wraps Message and Code strings around one Ziyouxing_xiangqing_resultSM, created up front so
 * result is not null before any assignment.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Ziyouxing_xiangqingSM {
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result",type=Ziyouxing_xiangqing_resultSM.class)
	public Ziyouxing_xiangqing_resultSM result=new Ziyouxing_xiangqing_resultSM();
	@JsonField(name = "Code")
	public String code;
}
