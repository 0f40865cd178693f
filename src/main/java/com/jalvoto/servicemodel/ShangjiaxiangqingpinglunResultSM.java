/*
 * Record of eight tagged fields for one entry: CommentId and three counts are ints, and four
 * fields are Strings.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class ShangjiaxiangqingpinglunResultSM {

	@JsonField(name = "CommentId")
	public int CommentId;
	@JsonField(name = "UserName")
	public String UserName;
	@JsonField(name = "Avatar")
	public String Avatar;
	@JsonField(name = "Content")
	public String Content;
	/**
	 * Date holds raw text in a String; no date type or parsing is involved.
	 */
	@JsonField(name = "Date")
	public String Date;
	/**
	 * StarCount, ReplyCount and ZanCount are primitive ints and read 0 until set.
	 */
	@JsonField(name = "StarCount")
	public int StarCount;
	@JsonField(name = "ReplyCount")
	public int ReplyCount;
	@JsonField(name = "ZanCount")
	public int ZanCount;
}
