/*
 * Holds a string orderId, an int typeId and a name string.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jingdianyuding_resultSM {
	@JsonField(name="OrderId")
	public String orderId;
	@JsonField(name="TypeId")
	public int	typeId;
	@JsonField(name="Name")
	public String name;

}
