/*
 * Flat record of eleven tagged fields: Id and Clicks are ints, and the other nine are Strings.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class ShangjiaxiangqingResultSM {
	@JsonField(name = "Id")
	public int Id;
	/**
	 * Each key string matches its field name letter for letter; changing the key, not the field
	 * name, changes the tagged name.
	 */
	@JsonField(name = "Pictrue")
	public String Pictrue;
	@JsonField(name = "Commpany")
	public String Commpany;
	@JsonField(name = "Quality")
	public String Quality;
	@JsonField(name = "Representative")
	public String Representative;
	@JsonField(name = "Telphone")
	public String Telphone;
	@JsonField(name = "Registeredcapital")
	public String Registeredcapital;
	@JsonField(name = "Businessscope")
	public String Businessscope;
	/**
	 * Clicks is a primitive int, so it defaults to 0 when never set.
	 */
	@JsonField(name = "Clicks")
	public int Clicks;
	@JsonField(name = "Publicpraise")
	public String Publicpraise;
	@JsonField(name = "Introduction")
	public String Introduction;
}
