package com.jalvoto.requstservicemodel;

public class Gerenzhongxin_WodeyoujiRSM {
	/**
	 * 我的游记
	 */
	
	public Gerenzhongxin_WodeyoujiRSM(String UserId){
		// The only constructor requires a UserId, and a null value is stored without a check.
		this.UserId=UserId;
	}
	public String UserId;//	是	String	用户ID
}
