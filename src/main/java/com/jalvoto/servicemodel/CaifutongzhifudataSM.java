/*
 * Result body carrying a single string read from the data key.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class CaifutongzhifudataSM
{
	@JsonField(name = "data")
	public String data;
}
