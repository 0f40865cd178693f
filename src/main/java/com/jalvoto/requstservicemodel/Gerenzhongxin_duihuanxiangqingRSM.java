package com.jalvoto.requstservicemodel;

/**
 * Id is an int and defaults to 0 when it is not assigned.
 */
public class Gerenzhongxin_duihuanxiangqingRSM {
	/**
	 * 兑换详情
	 */
	public Gerenzhongxin_duihuanxiangqingRSM(){}
	public int Id;//	是	Int	兑换ID
}
