/*
 * Innermost level of the Tongzhi request, carrying only a Type string.
 */
package com.jalvoto.requstservicemodel;

public class Gerenzhongxin_Tongzhi_PushRSM {
	/**
	 * push
	 */
	public String Type;
}
