/*
 * Holds UserId, Type and Id, each set through the only constructor.
 */
package com.jalvoto.requstservicemodel;

public class Qianzhengshoucang_deleteRSM {
	public String UserId;
	public String Type;
	public String Id;

	public Qianzhengshoucang_deleteRSM(String UserId, String Type, String Id) {
		this.UserId = UserId;
		this.Type = Type;
		this.Id = Id;

	}

}
