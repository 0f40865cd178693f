/*
 * Result body of four text fields read from their JSON keys, SettlementInfo and SpecialExplain
 * among them.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class BaoXianDetial_bottomcontent
{
	@JsonField(name = "GuaLegal")
	public String GuaLegal;

	@JsonField(name = "SettlementInfo")
	public String SettlementInfo;

	@JsonField(name = "SpecialExplain")
	public String SpecialExplain;

	@JsonField(name = "SpecialGua")
	public String SpecialGua;

}
