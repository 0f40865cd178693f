/*
 * One entry: title, openHours and picture strings and int pid, price and sales, the same fields as
 * Jingdian_remenjingqu_resultSM but not Serializable.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jingdiansousuo_requstSM {
	@JsonField(name="Title")
	public	String	title;
	@JsonField(name="PId")
	public int	pid;
	
	@JsonField(name="OpenHours")
	public String	openHours;
	
	@JsonField(name="Price")
	public int	price;
	
	@JsonField(name="Sales")
	public int     sales;
	@JsonField(name="Picture")
	public String	picture;
	

}
