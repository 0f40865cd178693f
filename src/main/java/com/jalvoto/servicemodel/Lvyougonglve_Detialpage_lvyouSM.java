/*
 * One entry in Items, with content text, a date, the author's id, name and portrait, counts, and a
 * Reply list of Lvyougonglve_Detialpage_replay.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class Lvyougonglve_Detialpage_lvyouSM {
	
	@JsonField(name = "commontcontent")
	public String commontcontent;
	@JsonField(name = "adddate")
	public String adddate;
	/**
	 * commentid and userid are ints, while replyCount and loveCount are Strings, so those counts
	 * need parsing before use.
	 */
	@JsonField(name = "commentid")
	public int commentid;
	@JsonField(name = "replyCount")
	public String replyCount;
	@JsonField(name = "loveCount")
	public String loveCount;
	@JsonField(name = "portrait")
	public String portrait;
	@JsonField(name = "userid")
	public int userid;
	@JsonField(name = "userName")
	public String userName;
	/**
	 * Null until assigned, like Items.
	 */
	@JsonField(name = "Reply", type = Lvyougonglve_Detialpage_replay.class)
	public ArrayList<Lvyougonglve_Detialpage_replay> Reply;

	
	/**
	 * Prints only the content, date, user name and portrait; ids, counts and replies are left out.
	 */
	@Override
	public String toString() {
		return "Lvyougonglve_Detialpage_lvyouSM [commontcontent="
				+ commontcontent + "adddate=" + adddate + "userName="
				+ userName + "portrait=" + portrait + "]";
	}
	
}
