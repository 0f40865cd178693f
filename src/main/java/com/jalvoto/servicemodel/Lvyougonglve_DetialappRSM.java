/*
 * Reply holding Code, Message and a Result of type Lvyougonglve_DetialappSM, and it declares a
 * no-arg constructor.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Lvyougonglve_DetialappRSM {
	
	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Message")
	public String Message;
	@JsonField(name = "Result", type = Lvyougonglve_DetialappSM.class)
	public Lvyougonglve_DetialappSM Result;
	
	public Lvyougonglve_DetialappRSM() {
		super();
	}
	
}
