/*
 * One day, with an address and an ImgUrl list of Lvyougonglve_DetialappImageUrl entries. The list
 * is null until assigned.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class Lvyougonglve_Detialappdays {
	
	
	
	@JsonField(name = "address")
	public String address;

	@JsonField(name = "ImgUrl", type = Lvyougonglve_DetialappImageUrl.class)
	public ArrayList<Lvyougonglve_DetialappImageUrl> ImgUrl;

	
}
