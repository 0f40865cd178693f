/*
 * Request holder carrying only a user ID, which the empty constructor leaves null.
 */
package com.jalvoto.requstservicemodel;

public class Changyonglianxiren_LiebiaoRSM {
	/**
	 * 常用联系人列表
	 */
	public Changyonglianxiren_LiebiaoRSM(){}
	public String UserId;
}
