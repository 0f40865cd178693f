/*
 * Holds arrival and departure strings, a Jiudianliebiao_PositionRSM, star rate, brand, rate
 * bounds, sort and paging, all printed by toString.
 */
package com.jalvoto.requstservicemodel;

public class Jiudianliebiao_GuoneiFujingRSM {
	public String ArrivalDate;
	public String DepartureDate;
	public Jiudianliebiao_PositionRSM position;
	public String StarRate;
	public String BrandId;
	public int LowRate;
	public int HighRate;
	public String Sort;
	/**
	 * Paging starts at page 1 with 10 per page, unlike Jiudianliebiao_GuoneiRSM, whose PageIndex
	 * starts at 0.
	 */
	public int PageIndex = 1;
	public int PageSize = 10;
	public Jiudianliebiao_GuoneiFujingRSM() {

	}

	/**
	 * position is printed through its own toString, or as the text null when unset, since string
	 * concatenation turns a null reference into "null".
	 */
	@Override
	public String toString() {
		return "Jiudianliebiao_GuoneiFujingRSM [ArrivalDate=" + ArrivalDate
				+ ", DepartureDate=" + DepartureDate + ", position=" + position
				+ ", StarRate=" + StarRate + ", BrandId=" + BrandId
				+ ", LowRate=" + LowRate + ", HighRate=" + HighRate + ", Sort="
				+ Sort + ", PageIndex=" + PageIndex + ", PageSize=" + PageSize
				+ "]";
	}

}
