/*
 * One flight item of fourteen string fields and three floats (DiscountRateExp, AdultPrice,
 * ChildPrice); times and Duration stay raw strings and nothing here parses them.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jipiao_HangbanSM {

	@JsonField(name="FlightNo")
	public String FlightNo;
	@JsonField(name="AirlineName")
	public String AirlineName;
	@JsonField(name="OrgTerm")
	public String OrgTerm;
	@JsonField(name="OrgTime")
	public String OrgTime;
	@JsonField(name="DstTerm")
	public String DstTerm;
	@JsonField(name="DstTime")
	public String DstTime;
	@JsonField(name="Duration")
	public String Duration;
	@JsonField(name="PlaneStyle")
	public String PlaneStyle;
	@JsonField(name="CabinType")
	public String CabinType;
	@JsonField(name="CabinTypeName")
	public String CabinTypeName;
	@JsonField(name="OrgAirportCode")
	public String OrgAirportCode;
	@JsonField(name="OrgAirportName")
	public String OrgAirportName;
	@JsonField(name="DstAirportCode")
	public String DstAirportCode;
	@JsonField(name="DstAirportName")
	public String DstAirportName;
	/**
	 * The three float fields print with a decimal point in toString, e.g. an AdultPrice of 680
	 * shows as AdultPrice=680.0.
	 */
	@JsonField(name="DiscountRateExp")
	public float DiscountRateExp;
	@JsonField(name="AdultPrice")
	public float AdultPrice;
	@JsonField(name="ChildPrice")
	public float ChildPrice;
	/**
	 * Prints 13 of the 17 fields, prices first; AirlineName, OrgTerm, DstTerm and PlaneStyle are
	 * left out, and a null string shows as, e.g., FlightNo=null.
	 */
	@Override
	public String toString() {
		return "Jipiao_HangbanSM [AdultPrice=" + AdultPrice + ", ChildPrice="
				+ ChildPrice + ", DiscountRateExp=" + DiscountRateExp
				+ ", OrgTime=" + OrgTime + ", DstTime=" + DstTime
				+ ", Duration=" + Duration + ", CabinType=" + CabinType
				+ ", CabinTypeName=" + CabinTypeName + ", FlightNo=" + FlightNo
				+ ", OrgAirportCode=" + OrgAirportCode + ", OrgAirportName="
				+ OrgAirportName + ", DstAirportCode=" + DstAirportCode
				+ ", DstAirportName=" + DstAirportName + "]";
	}

	
}
