/*
 * Holds one price line with both Type and Price kept as strings, and a toString showing both.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Ziyouxing_DujiaTaocan_PricesSM {
	@JsonField(name = "Type")
	public String Type;
	// 价格
	@JsonField(name = "Price")
	public String Price;
	@Override
	public String toString() {
		return "Ziyouxing_DujiaTaocan_PricesSM [Type=" + Type + ", Price="
				+ Price + "]";
	}
	
}
