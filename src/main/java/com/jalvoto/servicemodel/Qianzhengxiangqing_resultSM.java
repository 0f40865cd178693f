/*
 * Flat record of eleven JsonField-tagged fields: two ints, vid and price, and nine Strings, with
 * nothing nested.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Qianzhengxiangqing_resultSM {
	@JsonField(name = "VId")
	public int vid;
	@JsonField(name = "Name")
	public String name;
	@JsonField(name = "FlagPicture")
	public String flagPicture;
	@JsonField(name = "VisaPlace")
	public String visaPlace;
	@JsonField(name = "DurationOfStay")
	public String durationOfStay;
	/**
	 * ExpiryDate is kept as a raw String; no date type or parsing is used here.
	 */
	@JsonField(name = "ExpiryDate")
	public String expiryDate;
	@JsonField(name = "WorkDay")
	public String workDay;
	/**
	 * Price is a primitive int, so it reads 0 when unset and cannot hold null.
	 */
	@JsonField(name = "Price")
	public int price;
	@JsonField(name = "Services")
	public String services;
	@JsonField(name = "Notice")
	public String notice;
	@JsonField(name = "Content")
	public String content;

}
