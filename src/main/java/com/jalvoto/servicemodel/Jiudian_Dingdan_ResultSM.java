/*
 * Holds a single SUCCESS flag. As a primitive it reads false when unset.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jiudian_Dingdan_ResultSM {

	@JsonField(name="SUCCESS")
	public boolean SUCCESS;

	@Override
	public String toString() {
		return "Jiudian_Dingdan_ResultSM [SUCCESS=" + SUCCESS + "]";
	}
	
	
}
