/*
 * Holds one entry of the ZhuTiYou_ReMenZhuTi_SM result list, with numbers as ints and text as
 * strings; it is Serializable like its parent.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class ZhuTiYou_ReMenZhuTi_ResultSM implements Serializable {
	@JsonField(name = "Count")
	public int Count;
	@JsonField(name = "Id")
	public int Id;
	@JsonField(name = "Price")
	public int Price;
	@JsonField(name = "Satisfaction")
	public int Satisfaction;
	@JsonField(name = "Thumbnail")
	public String Thumbnail;
	@JsonField(name = "Title")
	public String Title;
}
