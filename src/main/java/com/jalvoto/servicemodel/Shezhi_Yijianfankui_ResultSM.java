/*
 * Holds one boolean tagged SUCCESS, which is false until set.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Shezhi_Yijianfankui_ResultSM {
	@JsonField(name = "SUCCESS")
	public boolean SUCCESS;

}
