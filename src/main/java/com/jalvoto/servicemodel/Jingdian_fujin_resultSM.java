/*
 * One list entry: Picture, Title and OpenHours strings with int PId, Price and Sales; OpenHours
 * stays as text.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jingdian_fujin_resultSM {
	@JsonField(name="Picture")
	public String Picture;
	
	@JsonField(name="Title")
	public String Title;
	
	@JsonField(name="PId")
	public int PId;
	
	@JsonField(name="OpenHours")
	public String OpenHours;
	
	@JsonField(name="Price")
	public int Price;
	
	@JsonField(name="Sales")
	public int Sales;
	

}
