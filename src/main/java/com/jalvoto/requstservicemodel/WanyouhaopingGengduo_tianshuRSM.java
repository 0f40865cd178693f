/*
 * Holds Type and Option, both given through the only constructor.
 */
package com.jalvoto.requstservicemodel;

public class WanyouhaopingGengduo_tianshuRSM {
	public String Type;
	public String Option;
	public WanyouhaopingGengduo_tianshuRSM(String Type,String Option) {
		this.Type =Type;
		this.Option = Option;
		
	}

}
