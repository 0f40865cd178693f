/*
 * Holds a Type set by the constructor, plus Option and City, which start null.
 */
package com.jalvoto.requstservicemodel;

public class MudidishaixuanRSM {
	public String Type;
	public String Option;
	public String City;
	
	public MudidishaixuanRSM(String Type) {
		this.Type = Type;
	}

}
