/*
 * One reply under an entry. Every field is a String, including both user ids, unlike the int
 * userid of the parent entry.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Lvyougonglve_Detialpage_replay {

	@JsonField(name = "replycontent")
	public String replycontent;
	@JsonField(name = "adddate")
	public String adddate;
	@JsonField(name = "replyUserid")
	public String replyUserid;
	@JsonField(name = "replyUserName")
	public String replyUserName;
	@JsonField(name = "userid")
	public String userid;
	@JsonField(name = "userName")
	public String userName;

	
	
	/**
	 * Prints userid, content, date and replyUserid only; the two user names are not shown.
	 */
	@Override
	public String toString() {
		return "Lvyougonglve_Detialpage_replay [userid=" + userid 
				+ "replycontent=" + replycontent + "adddate=" + adddate + "replyUserid="
				+ replyUserid + "]";
	}
	
}
