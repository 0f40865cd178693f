/*
 * A single record with an integer Id and six strings, using the same JSON keys and types as a
 * Changyongdizhi_Liebiao_ResultSM entry.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Changyongxinxi_Xiangxi_ResuleSM
{
	@JsonField(name = "Address")
	public String Address;
	@JsonField(name = "Consignee")
	public String Consignee;
	@JsonField(name = "Email")
	public String Email;
	@JsonField(name = "Id")
	public int Id;
	@JsonField(name = "Mobile")
	public String Mobile;
	@JsonField(name = "Postcode")
	public String Postcode;
	@JsonField(name = "Telphone")
	public String Telphone;

}
