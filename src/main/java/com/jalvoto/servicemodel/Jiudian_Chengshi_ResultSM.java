/*
 * Holds a single City string bound from the JSON key City.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jiudian_Chengshi_ResultSM {

	@JsonField(name="City")
	public String City;
	
}
