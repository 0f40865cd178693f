package com.jalvoto.requstservicemodel;

/**
 * MId is an int and reads 0 until assigned.
 */
public class Dianpingkongjian_GuangjiaxiangqingRSM {
	/**
	 * 点评空间—— 旅游指南详情
	 */
	public Dianpingkongjian_GuangjiaxiangqingRSM(){}
	public int MId;//	是	int	点评空间列表返回的TabId
}
