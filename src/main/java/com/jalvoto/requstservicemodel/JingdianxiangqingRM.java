package com.jalvoto.requstservicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

/**
 * 景点详情。Collection is true when the user has collected it.
 */
public class JingdianxiangqingRM {
	@JsonField(name = "Id")
	public String Id;
	@JsonField(name = "Name")
	public String Name;
	@JsonField(name = "address")
	public String address;
	@JsonField(name = "PriceRange")
	public String PriceRange;
	@JsonField(name = "Description")
	public String Description;
	@JsonField(name = "Pictures", type = String.class)
	public ArrayList<String> Pictures;
	@JsonField(name = "Collection")
	public boolean Collection;
}
