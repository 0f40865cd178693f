/*
 * Serializable entry of three Strings, id, Name and Thumbnail, all null until set.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class Shouyetemai_resultSM implements Serializable{
	@JsonField(name = "Id")
	public String id;
	@JsonField(name = "Name")
	public String Name;
	@JsonField(name = "Thumbnail")
	public String Thumbnail;
}
