/*
 * Middle layer with one field, so the payload object sits one step below Result.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Kuaiqianzhifudata2SM {
	
	@JsonField(name = "data",type = KuaiqianzhifudataSM.class)
	public KuaiqianzhifudataSM data;
}
