/*
 * Holds the fields of a request that adds a travel note. The constructor copies its five string
 * arguments into the public fields in the same order, and toString prints all five on one
 * bracketed line.
 */
package com.jalvoto.requstservicemodel;

/**
 * 添加游记
 */
public class AddYoujiReqeuestRSM {
	public AddYoujiReqeuestRSM(String UserId,String Title,String CoverPath,String DayCount,String days){
		this.UserId=UserId;
		this.Title=Title;
		this.CoverPath=CoverPath;
		this.DayCount=DayCount;
		this.days=days;
	}
	public String UserId;//	用户
	public String Title;//	游记名称
	public String CoverPath;//	封面图片地址
	/**
	 * DayCount is held as a String, not a number.
	 */
	public String DayCount;//	游玩天数
	public String days;
	@Override
	public String toString() {
		return "AddYoujiReqeuestRSM [UserId=" + UserId + ", Title=" + Title
				+ ", CoverPath=" + CoverPath + ", DayCount=" + DayCount
				+ ", days=" + days + "]";
	}
}
