/*
 * Holds one AddValue entry of Ziyouxing_DujiaTaocan_ResultSM; toString prints every field, so a
 * new instance shows 0 for each int and null for each string.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Ziyouxing_DujiaTaocan_AddValueSM {
	// Id：信息id
	@JsonField(name = "Id")
	public int Id;
	// Title：信息标题
	@JsonField(name = "Title")
	public String Title;
	/**
	 * Type and TypeName are read from separate keys, and nothing here keeps them consistent.
	 */
	@JsonField(name = "Type")
	public int Type;
	// Unit：单位
	@JsonField(name = "Unit")
	public String Unit;
	// Price：价格，int类型
	@JsonField(name = "Price")
	public int Price;
	// Discount：折扣，int类型
	@JsonField(name = "Discount")
	public int Discount;
	@JsonField(name = "TypeName")
	public String TypeName;
	@Override
	public String toString() {
		return "Ziyouxing_DujiaTaocan_AddValueSM [Id=" + Id + ", Title="
				+ Title + ", Type=" + Type + ", Unit=" + Unit + ", Price="
				+ Price + ", Discount=" + Discount + ", TypeName=" + TypeName
				+ "]";
	}
	
	
}
