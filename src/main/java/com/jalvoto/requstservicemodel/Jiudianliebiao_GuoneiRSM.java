/*
 * Holds arrival and departure strings, a CityId, query text and type, star rate, brand, rate
 * bounds, district and location ids, sort, paging and a propertyName.
 */
package com.jalvoto.requstservicemodel;

public class Jiudianliebiao_GuoneiRSM {
	public String ArrivalDate;
	public String DepartureDate;
	public String CityId;

	public String QueryText;
	public String QueryType;

	public String StarRate;
	public String BrandId;
	public int LowRate;
	public int HighRate;
	public String DistrictId;
	public String LocationId;
	public String Sort;
	/**
	 * PageIndex starts at 0 and PageSize at 10.
	 */
	public int PageIndex;
	public int PageSize = 10;
	public String propertyName;
	public Jiudianliebiao_GuoneiRSM() {

	}

	/**
	 * Prints every field except propertyName, under the label Jiudianliebiao_guoneiRSM.
	 */
	@Override
	public String toString() {
		return "Jiudianliebiao_guoneiRSM [ArrivalDate=" + ArrivalDate
				+ ", DepartureDate=" + DepartureDate + ", CityId=" + CityId
				+ ", QueryText=" + QueryText + ", QueryType=" + QueryType
				+ ", StarRate=" + StarRate + ", BrandId=" + BrandId
				+ ", LowRate=" + LowRate + ", HighRate=" + HighRate
				+ ", DistrictId=" + DistrictId + ", LocationId=" + LocationId
				+ ", Sort=" + Sort + ", PageIndex=" + PageIndex + ", PageSize="
				+ PageSize + "]";
	}

}
