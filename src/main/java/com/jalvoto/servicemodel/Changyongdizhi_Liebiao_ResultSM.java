/*
 * One entry of the Changyongdizhi_LiebiaoSM list, with an integer Id and six strings read from
 * their JSON keys; it has the same keys and types as Changyongxinxi_Xiangxi_ResuleSM.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

/**
 * 常用地址项
 * 
 *
 */
public class Changyongdizhi_Liebiao_ResultSM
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
