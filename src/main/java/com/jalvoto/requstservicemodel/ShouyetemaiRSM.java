/*
 * Holds one Type string given at construction.
 */
package com.jalvoto.requstservicemodel;

public class ShouyetemaiRSM {

	public String Type;

	public ShouyetemaiRSM(String Type) {
		this.Type = Type;
	}

}
