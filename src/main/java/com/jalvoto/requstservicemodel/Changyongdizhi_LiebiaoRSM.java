/*
 * Request holder carrying only a user ID, which the empty constructor leaves null.
 */
package com.jalvoto.requstservicemodel;

public class Changyongdizhi_LiebiaoRSM {
	/**
	 * 常用地址列表
	 */
	public Changyongdizhi_LiebiaoRSM(){}
	public String UserId;
}
