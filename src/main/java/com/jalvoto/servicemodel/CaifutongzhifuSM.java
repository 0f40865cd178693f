/*
 * Envelope whose Result key maps to the lowercase field result, which holds a CaifutongzhifudataSM
 * with one data string.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class CaifutongzhifuSM
{
	@JsonField(name = "Code")
	public String Code;

	@JsonField(name = "Message")
	public String Message;

	@JsonField(name = "Result", type = CaifutongzhifudataSM.class)
	public CaifutongzhifudataSM result;

}
