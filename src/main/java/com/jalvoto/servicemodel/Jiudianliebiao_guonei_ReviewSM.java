/*
 * Review figures for a hotel: int Count, Good and Poor, with Score kept as a String rather than a
 * number.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jiudianliebiao_guonei_ReviewSM {
	@JsonField(name = "Count")
	public int Count;
	@JsonField(name = "")
	public int Good;
	@JsonField(name = "Poor")
	public int Poor;
	@JsonField(name = "Score")
	public String Score;
	
	
	public Jiudianliebiao_guonei_ReviewSM() {
		super();
	}
	
}
