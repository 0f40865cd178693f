/*
 * Outer object where Code, Message and even Result are plain strings.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jifenduihuan_SM {
	@JsonField(name="Code")
	public String	code;
	@JsonField(name="Message")
	public String	Message;
	@JsonField(name="Result")
	public String result;
}
