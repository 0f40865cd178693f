/*
 * Holds Code, Message and Result strings, each tagged with a JsonField name equal to the field's
 * name.
 */
package com.jalvoto.requstservicemodel;

import com.prilevex.date.JsonField;

public class CheckcollectionRM {
	@JsonField(name = "Code")
	public String Code;
	
	@JsonField(name = "Message")
	public String Message;
	
	@JsonField(name = "Result")
	public String Result;
}
