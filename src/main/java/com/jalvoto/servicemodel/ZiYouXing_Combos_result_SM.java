/*
 * Holds one entry keyed by ComboId, with prices, counts and day figures as ints and names, dates
 * and text as strings. Its keys are those of Ziyouxing_remen_resultSM plus BusinessZone, though
 * several Java field names differ in case between the two.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class ZiYouXing_Combos_result_SM {
	@JsonField(name = "BusinessZone")
	public String BusinessZone;
	@JsonField(name = "ComboId")
	public int ComboId;
	@JsonField(name = "Cover")
	public String Cover;
	@JsonField(name = "People")
	public int People;
	@JsonField(name = "Price")
	public int Price;
	@JsonField(name = "Price2")
	public int Price2;
	/**
	 * good, lowercase here, carries the Good key, which Ziyouxing_remen_resultSM maps to a field
	 * named Good.
	 */
	@JsonField(name = "Good")
	public String good;
	@JsonField(name = "SleepNights")
	public int SleepNights;
	@JsonField(name = "Stay")
	public String Stay;
	@JsonField(name = "Subtitle")
	public String Subtitle;
	@JsonField(name = "TQGroup")
	public int TQGroup;
	@JsonField(name = "Tickets")
	public String Tickets;
	@JsonField(name = "Title")
	public String Title;
	@JsonField(name = "TourDate")
	public String TourDate;
	@JsonField(name = "TripDay")
	public int TripDay;
	@JsonField(name = "TripNum")
	public String TripNum;
}
