/*
 * Holds one cabin's type name as a string and its ChildPrice and DiscountRateExp as floats.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class ZiYouXing_TuanQiXiangQing_CabinsSM {
	@JsonField(name = "CabinTypeName")
	public String  CabinTypeName;
	@JsonField(name = "ChildPrice")
	public float ChildPrice;
	@JsonField(name = "DiscountRateExp")
	public float DiscountRateExp;
}
