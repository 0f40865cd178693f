/*
 * Holds start and destination places, a start date, traffic, trip length and traveller counts, and
 * a price range. It also holds cost choices and remarks for hotel, meal, scenic, guide, car,
 * shopping and meeting items, contact details and a UserId. The constructor gives every field a
 * value except UserId, and clearOptionalFields later resets only a subset, so both must be updated
 * when fields are added.
 */
package com.jalvoto.requstservicemodel;

public class SiXiangDingZhiRSM {
	public String Startplace;//出发地
	public String Destnplace;//目的地
	public String Startdate;
	public String TrafficType;
	public String TrafficRemark;
	public int TripdayMin;
	public int TripdayMax;
	public int TravelerAdult;
	public int TravelerChild;
	public float PriceMin;
	public float PriceMax;
	public String Property;
	public String HotelCost;
	public String HotelLevel;
	public String HotelRemark;
	public String MealCost;
	public String MealPrice;
	public String MealRemark;
	public String ScenicCost;
	public String ScenicRemark;
	public String GuideCost;
	public String GuideRemark;
	public String CarCost;
	public String CarRemark;
	public String ShoppingCost;
	public String ShoppingRemark;
	public String MeetingCost;
	public String MeetingRemark;
	public String Other;
	public String ContactName;
	public String ContactMobile;
	public String ContactTelphone;
	public String ContactEmail;
	public String ContactCompany;
	public String Connectime;
	public String UserId;
	
	/**
	 * Strings start empty except Startdate, which gets a fixed date string, and the seven Cost
	 * fields, which all get the same fixed text; numbers start at 0, and UserId stays null.
	 */
	public SiXiangDingZhiRSM() {
		Startplace="";
		Destnplace="";
		Startdate="2016-05-01";
		TrafficType="";
		TrafficRemark="";
		TripdayMin=0;
		TripdayMax=0;
		TravelerAdult=0;
		TravelerChild=0;
		PriceMin=0;
		PriceMax=0;
		Property="";
		HotelCost="安排";
		HotelLevel="";
		HotelRemark="";
		MealCost="安排";
		MealPrice="";
		MealRemark="";
		ScenicCost="安排";
		ScenicRemark="";
		GuideCost="安排";
		GuideRemark="";
		CarCost="安排";
		CarRemark="";
		ShoppingCost="安排";
		ShoppingRemark="";
		MeetingCost="安排";
		MeetingRemark="";
		Other="";
		ContactName="";
		ContactMobile="";
		ContactTelphone="";
		ContactEmail="";
		ContactCompany="";
		Connectime="";
		
	}

	/** Puts the optional typed fields (remarks, counts, prices, contact extras) back to their defaults. */
	public void clearOptionalFields() {
		// Resets only these fields. Startplace, Destnplace, Startdate, TrafficType, Property, the
		// cost choices, HotelLevel, ContactName, ContactMobile, Connectime and UserId are kept.
		// For example, a ContactName that was set survives while ContactEmail returns to empty.
		TrafficRemark="";
		TripdayMin=0;
		TripdayMax=0;
		TravelerAdult=0;
		TravelerChild=0;
		PriceMin=0;
		PriceMax=0;
		HotelRemark="";
		MealPrice="";
		MealRemark="";
		ScenicRemark="";
		GuideRemark="";
		CarRemark="";
		MeetingRemark="";
		ShoppingRemark="";
		Other="";
		ContactEmail="";
		ContactTelphone="";
		ContactCompany="";
	}

}
