/*
 * Header with Org and Dst city names and codes, DayOfWeek and DepDate strings, and the AirItems
 * list of Jipiao_HangbanSM.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;
import java.util.List;

public class Jipiao_HangbanListSM {

	@JsonField(name="OrgCityName")
	public String OrgCityName;
	@JsonField(name="OrgCityCode")
	public String OrgCityCode;
	@JsonField(name="DstCityName")
	public String DstCityName;
	@JsonField(name="DstCityCode")
	public String DstCityCode;
	@JsonField(name="DayOfWeek")
	public String DayOfWeek;
	@JsonField(name="DepDate")
	public String DepDate;
	/**
	 * Declared as List, created as an empty ArrayList so it is non-null on a new instance.
	 */
	@JsonField(name="AirItems",type=Jipiao_HangbanSM.class)
	public List<Jipiao_HangbanSM> AirItems=new ArrayList<Jipiao_HangbanSM>();
	
}
