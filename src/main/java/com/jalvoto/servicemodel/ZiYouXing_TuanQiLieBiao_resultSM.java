/*
 * Holds one entry tied to a ComboId: int price, IDs and Stock, plus a date string under the key
 * Tourdate rather than TourDate.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class ZiYouXing_TuanQiLieBiao_resultSM {

	@JsonField(name = "AdultPrice")
	public int AdultPrice;
	@JsonField(name = "ComboId")
	public int  ComboId;
	@JsonField(name = "Id")
	public int Id;
	@JsonField(name = "Stock")
	public int Stock;
	@JsonField(name = "Tourdate")
	public String Tourdate;
}
