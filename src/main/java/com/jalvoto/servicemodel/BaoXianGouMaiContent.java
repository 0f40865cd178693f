/*
 * Result body holding the integer orderid from the JSON response.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class BaoXianGouMaiContent
{
	@JsonField(name = "orderid")
	public int orderid;
}
