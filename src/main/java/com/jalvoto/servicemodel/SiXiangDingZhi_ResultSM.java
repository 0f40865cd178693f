/*
 * Flat record used as the single Result of SiXiangDetialSM and as the list element of
 * SiXiangDingdanSM. Most fields are Strings, including dates, contact details and paired value and
 * remark fields. Two average-price bounds are floats and four counts are ints. Nothing here
 * parses, validates or relates the fields to one another.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class SiXiangDingZhi_ResultSM
{
    /**
     * AddDate and StartDate are kept as raw Strings, with no date parsing.
     */
    @JsonField(name = "AddDate")
    public String AddDate;
    @JsonField(name = "AutoId")
    public String AutoId;
    /**
     * AvgPriceMax and AvgPriceMin are primitive floats that read 0.0 until set.
     */
    @JsonField(name = "AvgPriceMax")
    public float AvgPriceMax;
    @JsonField(name = "AvgPriceMin")
    public float AvgPriceMin;
    @JsonField(name = "CanConnectTime")
    public String CanConnectTime;
    @JsonField(name = "ContactCompany")
    public String ContactCompany;
    @JsonField(name = "ContactEmail")
    public String ContactEmail;
    @JsonField(name = "ContactMobilePhone")
    public String ContactMobilePhone;
    @JsonField(name = "ContactName")
    public String ContactName;
    @JsonField(name = "ContactTelphone")
    public String ContactTelphone;
    @JsonField(name = "DestnPlace")
    public String DestnPlace;
    @JsonField(name = "MealCost")
    public String MealCost;
    @JsonField(name = "MealRemak")
    public String MealRemak;
    @JsonField(name = "Meeting")
    public String Meeting;
    @JsonField(name = "MeetingRemark")
    public String MeetingRemark;
    @JsonField(name = "OriginType")
    public String OriginType;
    @JsonField(name = "OtherNeed")
    public String OtherNeed;
    @JsonField(name = "Progress")
    public String Progress;
    @JsonField(name = "RentCar")
    public String RentCar;
    @JsonField(name = "RentCarRemark")
    public String RentCarRemark;
    @JsonField(name = "RoomLevel")
    public String RoomLevel;
    @JsonField(name = "RoomRemark")
    public String RoomRemark;
    @JsonField(name = "Scenic")
    public String Scenic;
    @JsonField(name = "ScenicRemark")
    public String ScenicRemark;
    @JsonField(name = "Shopping")
    public String Shopping;
    @JsonField(name = "ShoppingRemark")
    public String ShoppingRemark;
    @JsonField(name = "StartDate")
    public String StartDate;
    @JsonField(name = "StartPlace")
    public String StartPlace;
    @JsonField(name = "TourGuide")
    public String TourGuide;
    @JsonField(name = "TourGuideRemark")
    public String TourGuideRemark;
    @JsonField(name = "Traffic")
    public String Traffic;
    @JsonField(name = "TrafficRemark")
    public String TrafficRemark;
    @JsonField(name = "TravelProperty")
    public String TravelProperty;
    /**
     * TravelerAdult, TravelerChild, TripDayMax and TripDayMin are primitive ints, so they read 0
     * when unset and cannot hold null.
     */
    @JsonField(name = "TravelerAdult")
    public int TravelerAdult;
    @JsonField(name = "TravelerChild")
    public int TravelerChild;
    @JsonField(name = "TripDayMax")
    public int TripDayMax;
    @JsonField(name = "TripDayMin")
    public int TripDayMin;
    @JsonField(name = "UserId")
    public String UserId;
    /**
     * Its key is the lowercase id, unlike the capitalised keys above, and it is a separate field
     * from AutoId and UserId.
     */
    @JsonField(name = "id")
    public String id;
}
