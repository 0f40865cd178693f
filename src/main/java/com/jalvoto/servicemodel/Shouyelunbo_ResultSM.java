/*
 * Serializable entry with an int Id, an int id, a url String and an int LineType.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class Shouyelunbo_ResultSM implements Serializable{
	@JsonField(name = "Id")
	public int Id;
	/**
	 * This lowercase id is tagged ItemID and is a separate field from the Id above, which is
	 * tagged Id.
	 */
	@JsonField(name = "ItemID")
	public int id;
	@JsonField(name = "Url")
	public String url;
	@JsonField(name = "LineType")
	public int LineType;
}
