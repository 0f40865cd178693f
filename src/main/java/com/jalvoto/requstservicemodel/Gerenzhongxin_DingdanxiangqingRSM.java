package com.jalvoto.requstservicemodel;

public class Gerenzhongxin_DingdanxiangqingRSM {
	/**
	 * 订单详情
	 */
	public Gerenzhongxin_DingdanxiangqingRSM(){}
	/*Request
*{
    "OrderId": "",//	是	String	订单编号
    "UserId":""//	是	String	用户ID
}*/
	public String UserId;//	是	String	用户ID
	/**
	 * Field names match the keys in the request sketch above, including their capitalisation.
	 */
	public String OrderId;//	是	String	订单编号
}
