package com.jalvoto.requstservicemodel;

/**
 * 积分兑换
 * 
 *
 */
public class Jifenduihuan_RSM {
	public String Type;//    String    否    兑换类型，Instant(默认在有兑换码情况下) 快递Express
	public String Id;//    String 是    产品ID
	public String UserId;//    String    是    用户ID
	public int Count;//    Int    是    兑换数量
	/**
	 * AddressInfo starts null; Id is a String, and Count defaults to 0 if not set.
	 */
	public Jifenduihuan_AddressInfo_RSM	AddressInfo;
}
