/*
 * Holds one picture entry whose Id, Name and Thumbnail are all kept as strings.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class ZhuTiYou_TuPian_Result_SM {
	@JsonField(name = "Id")
	public String Id;
	@JsonField(name = "Name")
	public String Name;
	@JsonField(name = "Thumbnail")
	public String Thumbnail;
}
