/*
 * Holds a String NewOrderId and an int OrderTypeId, which reads 0 if it is not set.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Gengtuanyoudingdantijiao_ResultSM {
	@JsonField(name="NewOrderId")
	public String NewOrderId;
	
	@JsonField(name="OrderTypeId")
	public int OrderTypeId;
}
