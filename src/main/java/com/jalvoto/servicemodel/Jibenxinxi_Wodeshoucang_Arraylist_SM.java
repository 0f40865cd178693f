/*
 * One entry of five strings, Id, Type, Fromid, Price and Title; Id and Price are text, not
 * numbers.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jibenxinxi_Wodeshoucang_Arraylist_SM {
	@JsonField(name="Id")
	public String Id;
	@JsonField(name="Type")
	public String Type;
	@JsonField(name="Fromid")
	public String Fromid;
	@JsonField(name="Price")
	public String Price;
	@JsonField(name="Title")
	public String Title;
}
