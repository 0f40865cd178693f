/*
 * Wraps Message and Code strings around one ZiYouXing_TuanQiXiangQing_resultSM, which starts as a
 * fresh instance rather than null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class ZiYouXing_TuanQiXiangQing_SM {
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result",type=ZiYouXing_TuanQiXiangQing_resultSM.class)
	public ZiYouXing_TuanQiXiangQing_resultSM result=new ZiYouXing_TuanQiXiangQing_resultSM();
	@JsonField(name = "Code")
	public String code;
}
