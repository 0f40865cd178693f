/*
 * Middle level of the Tongzhi request. Push stays null until it is assigned.
 */
package com.jalvoto.requstservicemodel;

public class Gerenzhongxin_Tongzhi_RequestRSM {
	public Gerenzhongxin_Tongzhi_PushRSM Push;
	
}
