/*
 * Holds a username and a password, each tagged with a matching JsonField name.
 */
package com.jalvoto.requstservicemodel;

import com.prilevex.date.JsonField;

public class DengLu_RSM {
	@JsonField(name = "Username")
	public String Username;
	
	@JsonField(name = "Password")
	public String Password;
}
