/*
 * Outer level of a three-level request: Request wraps a Push, which holds a Type string.
 */
package com.jalvoto.requstservicemodel;

public class Gerenzhongxin_TongzhiRSM {
	/**
	 * 通知
	 */
	public Gerenzhongxin_Tongzhi_RequestRSM	Request;
}
