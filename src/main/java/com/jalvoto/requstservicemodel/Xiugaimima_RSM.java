/*
 * Holds UserId, OldPwd and NewPwd, each bound by JsonField to the same name.
 */
package com.jalvoto.requstservicemodel;

import com.prilevex.date.JsonField;

public class Xiugaimima_RSM {
	@JsonField(name = "UserId")
	public String UserId;
	@JsonField(name = "OldPwd")
	public String OldPwd;
	@JsonField(name = "NewPwd")
	public String NewPwd;

	public Xiugaimima_RSM() {

	}
}
