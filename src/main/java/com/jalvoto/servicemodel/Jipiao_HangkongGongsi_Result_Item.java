/*
 * Pairs a CarrierCode string with a CarrierName string.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jipiao_HangkongGongsi_Result_Item {

	@JsonField(name="CarrierCode")
	public String CarrierCode;
	@JsonField(name="CarrierName")
	public String CarrierName;
	
}
