/*
 * Copies a travel-note record for display; TravelID becomes text by concatenation, and AddDate is
 * kept raw for TravelNoteAdapter to reformat.
 */
package com.jalvoto.listmodel;

import com.jalvoto.servicemodel.Gerenzhongxin_Wodeyouji_ResultSM;

public class TravelNote {
	public String title;
	public String picture;
	public String intro;
	public String travelId;
	public String addDate;

	public TravelNote(Gerenzhongxin_Wodeyouji_ResultSM sm) {
		this.picture = sm.Picture;
		this.title = sm.Title;
		this.intro = sm.Intro;
		this.addDate = sm.AddDate;
		this.travelId = "" + sm.TravelID;
	}
}
