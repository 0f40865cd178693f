/*
 * Serializable list entry: title, openHours and picture strings plus int pid, price and sales;
 * every field type here can itself be serialized.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class  Jingdian_remenjingqu_resultSM implements Serializable{
	
	@JsonField(name="Title")
	public String title;
	
	@JsonField(name="PId")
	public int	pid;
	@JsonField(name="OpenHours")
	public String openHours;
	
	@JsonField(name="Price")
	public int     price;
	
	@JsonField(name="Sales")
	public int     sales;
	
	@JsonField(name="Picture")
	public String  picture;
	
	
}
