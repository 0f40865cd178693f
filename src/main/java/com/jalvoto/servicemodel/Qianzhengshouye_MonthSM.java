/*
 * One entry with flagPicture, name, an int vid and an int price, read from keys FlagPicture, Name,
 * VId and Price.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class Qianzhengshouye_MonthSM implements Serializable {
	@JsonField(name = "FlagPicture")
	public String flagPicture;
	@JsonField(name = "VId")
	public int vid;
	@JsonField(name = "Name")
	public String name;
	@JsonField(name = "Price")
	public int price;
}
