/*
 * One image of a day, with describe text and an imgUrl, both Strings.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Lvyougonglve_DetialappImageUrl {

	@JsonField(name = "describe")
	public String describe;
	@JsonField(name = "imgUrl")
	public String imgUrl;
	
}
