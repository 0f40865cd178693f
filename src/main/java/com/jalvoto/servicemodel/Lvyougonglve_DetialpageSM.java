/*
 * Reply whose Result.Items holds Lvyougonglve_Detialpage_lvyouSM entries.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Lvyougonglve_DetialpageSM {
	
	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result", type = Lvyougonglve_Detialpage_SM.class)
	public Lvyougonglve_Detialpage_SM Result;

	/**
	 * Message is not printed, and Result prints through its own toString.
	 */
	@Override
	public String toString() {
		return "Lvyougonglve_DetialpageSM [Code=" + Code + ", Result="
				+ Result + "]";
	}
}
