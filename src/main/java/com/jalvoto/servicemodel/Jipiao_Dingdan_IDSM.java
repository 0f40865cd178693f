/*
 * Holds a string OrderId plus int Type and SourceType values.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jipiao_Dingdan_IDSM {

	@JsonField(name="OrderId")
	public String OrderId;
	@JsonField(name="Type")
	public int Type;
	@JsonField(name="SourceType")
	public int SourceType;

	

}
