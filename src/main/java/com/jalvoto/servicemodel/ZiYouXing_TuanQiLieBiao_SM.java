/*
 * Holds Message and Code strings and a list of ZiYouXing_TuanQiLieBiao_resultSM entries from
 * Result; the list starts empty rather than null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class ZiYouXing_TuanQiLieBiao_SM {
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result",type=ZiYouXing_TuanQiLieBiao_resultSM.class)
	public ArrayList<ZiYouXing_TuanQiLieBiao_resultSM> result=new ArrayList<ZiYouXing_TuanQiLieBiao_resultSM>();
	@JsonField(name = "Code")
	public String code;
}
