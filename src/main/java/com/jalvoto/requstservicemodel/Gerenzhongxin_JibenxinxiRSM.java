package com.jalvoto.requstservicemodel;

public class Gerenzhongxin_JibenxinxiRSM {
	/**
	 * 基本信息
	 */
	public Gerenzhongxin_JibenxinxiRSM(){}
	/**
	 * The no-arg constructor leaves UserId null until it is assigned.
	 */
	public String UserId;//	是	String	用户ID
}
