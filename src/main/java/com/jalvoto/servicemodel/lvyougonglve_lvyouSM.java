/*
 * One travel-guide entry in the list response. The counts and FromType are ints that stay 0 if the
 * parser never sets them.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

/**
 * 一篇旅游攻略。FromType 0 is an H5 note, 1 a note written in the app.
 */
public class lvyougonglve_lvyouSM implements Serializable {
	@JsonField(name = "TravelID")
	public int TravelID;
	@JsonField(name = "Title")
	public String Title;
	@JsonField(name = "Picture")
	public String Picture;
	@JsonField(name = "UserName")
	public String UserName;
	@JsonField(name = "AddDate")
	public String AddDate;
	@JsonField(name = "ViewCount")
	public int ViewCount;
	@JsonField(name = "CommentCount")
	public int CommentCount;
	@JsonField(name = "LoveCount")
	public int LoveCount;
	@JsonField(name = "FromType")
	public int FromType;
	@JsonField(name = "Intro")
	public String Intro;
}
