package com.jalvoto.requstservicemodel;

public class Gerenzhongxin_WodeyouhuiquanRSM {
	/**
	 * 我的优惠券
	 */
	public Gerenzhongxin_WodeyouhuiquanRSM(){}
	public String UserId;//	是	String	用户ID
}
