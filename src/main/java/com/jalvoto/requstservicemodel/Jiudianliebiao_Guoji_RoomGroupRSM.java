/*
 * Describes one room group as adult and child counts plus childAges held as a single string, and
 * toString prints all three.
 */
package com.jalvoto.requstservicemodel;

public class Jiudianliebiao_Guoji_RoomGroupRSM {
	public String childAges;
	public int numberOfAdults;
	public int numberOfChildren;

	public Jiudianliebiao_Guoji_RoomGroupRSM() {

	}

	@Override
	public String toString() {
		return "Jiudianliebiao_Guoji_RoomGroupRSM [childAges=" + childAges
				+ ", numberOfAdults=" + numberOfAdults + ", numberOfChildren="
				+ numberOfChildren + "]";
	}

}
