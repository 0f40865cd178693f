package com.jalvoto.requstservicemodel;

public class Gerenzhongxin_WodejifenRSM {
	/**
	 * 我的积分
	 */
	public Gerenzhongxin_WodejifenRSM(){}
	public String UserId;//	是	String	用户ID
}
