/*
 * Holds a Code and a Message string with a nested Result, and the annotation's type attribute
 * names Lvyougonglve_DetialH5ItemSM as the class for Result.
 */
package com.jalvoto.requstservicemodel;

import com.prilevex.date.JsonField;

public class Lvyougonglve_DetialH5SM {
	@JsonField(name = "Code")
	public String Code;
	@JsonField(name = "Message")
	public String Message;

	@JsonField(name = "Result", type = Lvyougonglve_DetialH5ItemSM.class)
	public Lvyougonglve_DetialH5ItemSM Result;

}
