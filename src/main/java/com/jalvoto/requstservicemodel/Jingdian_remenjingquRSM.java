/*
 * Request holder whose only constructor fixes id to the literal "123".
 */
package com.jalvoto.requstservicemodel;

public class Jingdian_remenjingquRSM {
	public String id;
	/**
	 * 
	{
    "id": "123"  //
	}
	 */
	public Jingdian_remenjingquRSM() {
		this.id="123";
	}
}
