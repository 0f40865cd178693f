/*
 * Content of that Result: cover, title and h5Url strings, int counters for loves, comments and
 * views, and a list of days.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class Lvyougonglve_DetialappSM {
	
	@JsonField(name = "cover")
	public String cover;
	/**
	 * Not initialised, so it is null, not empty, until assigned; check it before iterating.
	 */
	@JsonField(name = "days", type = Lvyougonglve_Detialappdays.class)
	public ArrayList<Lvyougonglve_Detialappdays> days;
	@JsonField(name = "h5Url")
	public String h5Url;
	@JsonField(name = "loveCount")
	public int loveCount;
	@JsonField(name = "commentCount")
	public int commentCount;
	@JsonField(name = "viewCount")
	public int viewCount;
	@JsonField(name = "title")
	public String title;

}
