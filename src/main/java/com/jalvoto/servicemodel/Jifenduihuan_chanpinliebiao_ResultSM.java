/*
 * One list entry: strings type, picture and title, ints id, page, point and count, and a float
 * price.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jifenduihuan_chanpinliebiao_ResultSM {
	@JsonField(name="Type")
	public String type;

	@JsonField(name="Id")
	public int	id;
	
	@JsonField(name="Page")
	public int	page;
	
	/**
	 * Float, unlike the int Price fields in the Jingdian entries.
	 */
	@JsonField(name="Price")
	public float	price;
	@JsonField(name="Picture")
	public String	picture;
	@JsonField(name="Point")
	public int		point;
	@JsonField(name="Count")
	public int	    count;
	@JsonField(name="Title")
	public String	title;
}
