/*
 * Carries a TravelID that must be given at construction, since there is no no-argument
 * constructor.
 */
package com.jalvoto.requstservicemodel;

public class Lvyougonglve_DetialH5RSM {
	public String TravelID;

	public Lvyougonglve_DetialH5RSM(String tid) {
		this.TravelID = tid;

	}

}
