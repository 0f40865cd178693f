/*
 * One comment record: int commentId and UserId, strings content, avatar, userName and date, and
 * float starCount, replyCount and zanCount.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class GuanjiaCommentDataSM {

	@JsonField(name="CommentId")
	public int commentId;
	@JsonField(name="Content")
	public String content;
	@JsonField(name="UserId")
	public int UserId;
	@JsonField(name="Avatar")
	public String avatar;
	@JsonField(name="UserName")
	public String 	userName;
	@JsonField(name="Date")
	public String date;
	/**
	 * The three counts are floats, so toString shows them with a decimal point, e.g. a count of 3
	 * prints as 3.0.
	 */
	@JsonField(name="StarCount")
	public float starCount;
	@JsonField(name="ReplyCount")
	public float replyCount;
	@JsonField(name="ZanCount")
	public float zanCount;
	/**
	 * Lists all nine fields in declaration order; a null string prints as null.
	 */
	@Override
	public String toString() {
		return "GuanjiaCommentDataSM [commentId=" + commentId + ", content="
				+ content + ", UserId=" + UserId + ", avatar=" + avatar
				+ ", userName=" + userName + ", date=" + date + ", starCount="
				+ starCount + ", replyCount=" + replyCount + ", zanCount="
				+ zanCount + "]";
	}
	
}
