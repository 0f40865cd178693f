/*
 * Result body whose avatar, userId and userName strings are bound to capitalised JSON keys.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class DengLu_ResultSM
{

	@JsonField(name = "Avatar")
	public String avatar;

	@JsonField(name = "UserId")
	public String userId;
	@JsonField(name = "UserName")
	public String userName;
}
