/*
 * Holds check-in and check-out strings, a destinationId, paging, rate bounds, a star rating, a
 * propertyName and a list of room groups.
 */
package com.jalvoto.requstservicemodel;

import java.util.ArrayList;
import java.util.List;

public class Jiudianliebiao_GuojiRSM {
	public String checkInDate;
	public String checkOutDate;

	public String destinationId;
	public List<Jiudianliebiao_Guoji_RoomGroupRSM> RoomGroup;
	public int pageIndex;
	public int maxRate;
	public int minRate;
	/**
	 * pageSize starts at 10, while pageIndex, the rate bounds and maxStarRating start at 0.
	 */
	public int pageSize = 10;
	public int maxStarRating;
	public String propertyName;

	public Jiudianliebiao_GuojiRSM() {
		// Creating the list here lets callers add room groups straight away without a null check.
		RoomGroup = new ArrayList<Jiudianliebiao_Guoji_RoomGroupRSM>();
	}

	/**
	 * Prints the dates, destinationId and RoomGroup, whose elements appear through their own
	 * toString; paging, rates and propertyName are left out.
	 */
	@Override
	public String toString() {
		return "Jiudianliebiao_GuojiRSM [checkInDate=" + checkInDate
				+ ", checkOutDate=" + checkOutDate + ", destinationId="
				+ destinationId + ", RoomGroup=" + RoomGroup + "]";
	}

}
