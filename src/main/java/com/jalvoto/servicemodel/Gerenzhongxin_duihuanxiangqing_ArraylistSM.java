/*
 * Single-field element holding the "Name" string of one ExpressType entry.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Gerenzhongxin_duihuanxiangqing_ArraylistSM {
	
	
	@JsonField(name="Name")
	public String		Name;

}
