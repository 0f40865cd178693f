/*
 * Combo block of the free-travel detail response. Each field is filled from the JSON key named in
 * its @JsonField.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

/**
 * 自由行详情的套餐。ComboId 0 means no product.
 */
public class Ziyouxing_xiangqing_comboSM {
	@JsonField(name = "ComboId")
	public int ComboId;
	@JsonField(name = "Title")
	public String Title;
	@JsonField(name = "StrPlaceFrom")
	public String StrPlaceFrom;
	@JsonField(name = "StrPlaceTo")
	public String StrPlaceTo;
	/**
	 * Int fields stay 0 when the parser never sets them, so a missing price looks the same as a
	 * zero one.
	 */
	@JsonField(name = "MinPrice")
	public int MinPrice;
	@JsonField(name = "Price")
	public int Price;
	@JsonField(name = "Subtract")
	public int Subtract;
	@JsonField(name = "Bonus")
	public int Bonus;
	@JsonField(name = "FeesInfo")
	public String FeesInfo;
	@JsonField(name = "BookNotice")
	public String BookNotice;
}
