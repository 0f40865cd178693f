/*
 * Holds one Ziyouxing_remenSM result entry, with ints for counts, days and prices and strings for
 * text; it reads the same keys as ZiYouXing_Combos_result_SM except BusinessZone.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class Ziyouxing_remen_resultSM implements Serializable {

	@JsonField(name = "Cover")
	public String Cover;
	@JsonField(name = "Good")
	public String Good;
	@JsonField(name = "People")
	public int People;
	@JsonField(name = "Price")
	public int Price;
	@JsonField(name = "Price2")
	public int Price2;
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
	/**
	 * tripNum and comboid are named differently from their TripNum and ComboId keys and from the
	 * matching fields in ZiYouXing_Combos_result_SM.
	 */
	@JsonField(name = "TripNum")
	public String tripNum;
	@JsonField(name = "ComboId")
	public int comboid;
}
