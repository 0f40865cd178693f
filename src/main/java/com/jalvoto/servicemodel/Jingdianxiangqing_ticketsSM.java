/*
 * One ticket: int ticketId, a ticketName string, and float price and orgPrice.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jingdianxiangqing_ticketsSM {
	
	@JsonField(name="TicketId")
	public int	ticketId;
	
	@JsonField(name="TicketName")
	public String ticketName;
	
	@JsonField(name="Price")
	public float   price;
	
	@JsonField(name="OrgPrice")
	public float   orgPrice;

}
