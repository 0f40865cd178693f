/*
 * Request holder with a single int Id, which stays zero until it is set.
 */
package com.jalvoto.requstservicemodel;

public class Changyonglianxiren_XiangxiRSM {
	/**
	 * 常用联系人详情
	 */
	public Changyonglianxiren_XiangxiRSM(){}
	public int Id;
}
