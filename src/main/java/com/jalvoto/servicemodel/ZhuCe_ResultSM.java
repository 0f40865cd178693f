/*
 * Holds a user's UserId, uname and Avatar strings; only the uname key is lowercase.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class ZhuCe_ResultSM {

	@JsonField(name = "UserId")
	public String  UserId;
	@JsonField(name = "uname")
	public String  uname;
	@JsonField(name = "Avatar")
	public String  Avatar;
}
