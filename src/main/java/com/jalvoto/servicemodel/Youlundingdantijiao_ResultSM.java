/*
 * Holds the result's NewOrderId string and OrderTypeId int, which stays 0 if never set.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Youlundingdantijiao_ResultSM {
	@JsonField(name = "NewOrderId")
	public String NewOrderId;
	@JsonField(name = "OrderTypeId")
	public int  OrderTypeId;
}
