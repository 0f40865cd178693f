/*
 * A Name string paired with int Low and High values.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class JiaGe_result_SM {

	@JsonField(name="Low")
	public int Low;
	@JsonField(name="High")
	public int High;
	@JsonField(name="Name")
	public String Name;
	
}
