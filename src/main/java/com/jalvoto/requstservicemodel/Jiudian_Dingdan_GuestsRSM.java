/*
 * Holds a Name, an int Type and a Certificates string as public fields, and toString prints all
 * three.
 */
package com.jalvoto.requstservicemodel;

public class Jiudian_Dingdan_GuestsRSM {
	public String Name;
	public int Type;
	public String Certificates;
	public Jiudian_Dingdan_GuestsRSM() {
		
	}
	@Override
	public String toString() {
		return "Jiudian_Dingdan_GuestsRSM [Name=" + Name + ", Type=" + Type
				+ ", Certificates=" + Certificates + "]";
	}
	
}
