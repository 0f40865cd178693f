package com.jalvoto.servicemodel;

/**
 * These request fields carry no JsonField keys. All values, ids included, are Strings.
 */
public class DingDanZhongXin_CancelRSM {
	public String UserId; //用户id
	
	public String OrderId; //订单id
	
	public String id; //id
	
	public String Reason; //其他原因
}
