/*
 * Holds Message and Code strings and a list of ZhuTiYou_TuPian_Result_SM entries from Result; the
 * list starts empty rather than null, and the field code carries the Code key.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class ZhuTiYou_TuPian_SM {
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Code")
	public String  code;
	@JsonField(name = "Result",type=ZhuTiYou_TuPian_Result_SM.class)
	public ArrayList<ZhuTiYou_TuPian_Result_SM> result=new ArrayList<ZhuTiYou_TuPian_Result_SM>();
}
