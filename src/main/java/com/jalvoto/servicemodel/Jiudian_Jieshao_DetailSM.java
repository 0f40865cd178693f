/*
 * Holds a hotel's introduction text bound from JSON, all as strings: name, phone, opening date,
 * dining, amenities, description, traffic and address. toString prints every field in declaration
 * order. There is no validation, so empty or null strings pass through unchanged.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jiudian_Jieshao_DetailSM {

	@JsonField(name="Name")
	public String Name;//String	中文名称

	@JsonField(name="Phone")
	public String Phone;//String	电话

	/**
	 * The opening date stays a plain string, so any date comparison or arithmetic needs parsing
	 * first.
	 */
	@JsonField(name="EstablishmentDate")
	public String EstablishmentDate;//	String	开业时间

	@JsonField(name="DiningAmenities")
	public String DiningAmenities;		//	string	酒店餐饮信息

	@JsonField(name="GeneralAmenities")
	public String GeneralAmenities;	//	String	公共设施与服务

	@JsonField(name="IntroEditor")
	public String IntroEditor;		//	String	酒店描述

	@JsonField(name="Traffic")
	public String Traffic;		//	String	酒店交通信息

	@JsonField(name="Address")
	public String Address;//String	地址

	@Override
	public String toString() {
		return "Jiudian_Jieshao_DetailSM [Name=" + Name + ", Phone=" + Phone
				+ ", EstablishmentDate=" + EstablishmentDate
				+ ", DiningAmenities=" + DiningAmenities
				+ ", GeneralAmenities=" + GeneralAmenities + ", IntroEditor="
				+ IntroEditor + ", Traffic=" + Traffic + ", Address=" + Address
				+ "]";
	}
	
	
}
