/*
 * Outer object with a Code string and one Jipiao_Dingdan_IDSM Result, null at first.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jipiao_DingdanSM {

	@JsonField(name="Code")
	public String Code;
	@JsonField(name="Result",type=Jipiao_Dingdan_IDSM.class)
	public Jipiao_Dingdan_IDSM Result;

}
