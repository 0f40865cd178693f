/*
 * Serializable entry of seven String fields, with nothing nested.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class Shouyewanyouhaoping_LineSM implements Serializable{

	@JsonField(name = "Id")
	public String id;
	@JsonField(name = "Title")
	public String title;
	@JsonField(name = "Picture")
	public String picture;
	/**
	 * Satisfied, Reservenum and both price fields are Strings. Any arithmetic on them needs
	 * parsing first, which this class does not do.
	 */
	@JsonField(name = "Satisfied")
	public String satisfied;
	@JsonField(name = "Reservenum")
	public String reservenum;
	@JsonField(name = "Awtripprice")
	public String awtripprice;
	@JsonField(name = "Orgprice")
	public String orgprice;

}
