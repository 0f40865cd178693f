/*
 * Star counts: AllStarCount plus one int per level from Star1 to Star5. Nothing here checks that
 * the five add up to the total.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class PingluntongjiResultSM {
	
	@JsonField(name = "AllStarCount")
	public int AllStarCount;
	@JsonField(name = "Star1")
	public int Star1;
	@JsonField(name = "Star2")
	public int Star2;
	@JsonField(name = "Star3")
	public int Star3;
	@JsonField(name = "Star4")
	public int Star4;
	@JsonField(name = "Star5")
	public int Star5;
}
