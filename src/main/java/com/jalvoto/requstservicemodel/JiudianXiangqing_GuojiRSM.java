/*
 * Request holder with a single hotelId string, which is null after the empty constructor.
 */
package com.jalvoto.requstservicemodel;

public class JiudianXiangqing_GuojiRSM {


	// 酒店ID
	public String hotelId;
	public JiudianXiangqing_GuojiRSM(){

	};
}
