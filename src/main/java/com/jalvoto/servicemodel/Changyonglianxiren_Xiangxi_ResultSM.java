/*
 * A single record read from JSON, with an integer Id and seven strings; it has the same keys as a
 * Changyonglianxiren_Liebiao_ResultSM entry, minus Birthday.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Changyonglianxiren_Xiangxi_ResultSM
{
	@JsonField(name = "Certificatesnum")
	public String Certificatesnum;
	@JsonField(name = "Certificatestype")
	public String Certificatestype;
	@JsonField(name = "Email")
	public String Email;
	@JsonField(name = "Id")
	public int Id;
	@JsonField(name = "Phone")
	public String Phone;
	@JsonField(name = "Sex")
	public String Sex;
	@JsonField(name = "Telphone")
	public String Telphone;
	@JsonField(name = "Username")
	public String Username;
}
