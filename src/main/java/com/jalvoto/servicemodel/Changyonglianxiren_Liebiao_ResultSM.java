/*
 * One entry of the Changyonglianxiren_LiebiaoSM list, with an integer Id and eight strings read
 * from their JSON keys; it matches Changyonglianxiren_Xiangxi_ResultSM except for the extra
 * Birthday key.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Changyonglianxiren_Liebiao_ResultSM
{
	@JsonField(name = "Birthday")
	public String Birthday;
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
