/*
 * One comment entry: int CommentId, UserId, StarCount, ZanCount and ReplyCount, and Strings for
 * UserName, Avatar, Content and Date.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Dianpingmudidipinglunliebiao_ResultSM {
	@JsonField(name = "CommentId")
	public int CommentId;
	@JsonField(name = "UserId")
	public int UserId;
	@JsonField(name = "UserName")
	public String UserName;
	@JsonField(name = "Avatar")
	public String Avatar;
	@JsonField(name = "StarCount")
	public int StarCount;
	@JsonField(name = "Content")
	public String Content;
	/**
	 * Date is kept as a String, not as a date type.
	 */
	@JsonField(name = "Date")
	public String Date;
	@JsonField(name = "ZanCount")
	public int ZanCount;
	
	@JsonField(name = "ReplyCount")
	public int ReplyCount;

	
}
