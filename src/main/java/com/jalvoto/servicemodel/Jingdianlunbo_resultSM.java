/*
 * Serializable entry with Title and Picture strings and an int PId.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class Jingdianlunbo_resultSM implements Serializable{
	
	@JsonField(name="Title")
	public String Title;
	
	@JsonField(name="PId")
	public int PId;
	
	@JsonField(name="Picture")
	public String Picture;
	
	/**
	 * Carries no JsonField tag; every new instance starts with "1".
	 */
	public String index="1";

	
}
