/*
 * One entry of the Orders list: Id, OrderId and AddTime strings, a float TotalPrice, a Title, and
 * int IntOrderState and IntOrderType beside the String OrderState and OrderType.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

/**
 * @ClassName: Gerenzhongxin_Quanbudingdan_requestSM
 * @Description: 订单中心全部订单子订单
 */
public class Gerenzhongxin_Quanbudingdan_requestSM {

	@JsonField(name="AddTime")
	public String AddTime;
	
	@JsonField(name="Id")
	public String Id;
	
	@JsonField(name="IntOrderState")
	public int IntOrderState;
	
	@JsonField(name="IntOrderType")
	public int IntOrderType;
	
	/**
	 * IntSourceType has no String counterpart here.
	 */
	@JsonField(name="IntSourceType")
	public int IntSourceType;
	
	@JsonField(name="OrderId")
	public String OrderId;
	
	@JsonField(name="OrderState")
	public String OrderState;
	
	@JsonField(name="OrderType")
	public String OrderType;
	
	@JsonField(name="Title")
	public String Title;
	
	@JsonField(name="TotalPrice")
	public float TotalPrice;
}
