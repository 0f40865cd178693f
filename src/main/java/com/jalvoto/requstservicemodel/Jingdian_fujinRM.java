package com.jalvoto.requstservicemodel;

import com.prilevex.date.JsonField;

/**
 * 附近景点/酒店一项。Type is "酒店" or "景点".
 */
public class Jingdian_fujinRM {
	@JsonField(name = "Id")
	public int Id;
	@JsonField(name = "AlbumPath")
	public String AlbumPath;
	@JsonField(name = "Name")
	public String Name;
	@JsonField(name = "Location")
	public String Location;
	@JsonField(name = "Distance")
	public String Distance;
	@JsonField(name = "Descript")
	public String Descript;
	@JsonField(name = "Price")
	public String Price;
	@JsonField(name = "Type")
	public String Type;
}
