/*
 * Holds VId, UserId, a person count, contact name, phone and email, a Date string, VisaName and a
 * list of passengers.
 */
package com.jalvoto.requstservicemodel;

import java.util.ArrayList;

public class QianzhengyudingRSM {

	public int VId;
	public String UserId;
	public int PersonNum;
	public String ContactName;
	public String ContactPhone;
	public String ContactEmail;
	public String Date;
	public String VisaName;
	public ArrayList<Qianzhengyuding_PassengersRSM> Passengers;

	/**
	 * ContactEmail starts empty and Passengers starts as an empty list, so entries can be added at
	 * once; the other fields start null or 0.
	 */
	public QianzhengyudingRSM() {
		this.ContactEmail = "";
		this.Passengers = new ArrayList<Qianzhengyuding_PassengersRSM>();
	}

}
