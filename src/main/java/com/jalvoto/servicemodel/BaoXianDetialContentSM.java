/*
 * A single detail item read from JSON: two float prices, two string types and two integer fields,
 * one of them InsuranceID.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class BaoXianDetialContentSM
{
	@JsonField(name = "ChildrenPrice")
	public float ChildrenPrice;
	@JsonField(name = "GuaType")
	public String GuaType;
	@JsonField(name = "InsPriceD")
	public int InsPriceD;
	@JsonField(name = "InsuranceID")
	public int InsuranceID;

	@JsonField(name = "PeoplePrice")
	public float PeoplePrice;

	@JsonField(name = "TravelType")
	public String TravelType;
}
