/*
 * Holds an int Id that the only constructor requires.
 */
package com.jalvoto.requstservicemodel;

public class ShangjiaxiangqingRSM {
	public int Id;

	public ShangjiaxiangqingRSM(int Id) {

		this.Id = Id;

	}

}
