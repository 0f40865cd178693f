/*
 * One city record of five strings: CityName, CityCode, CityNameEn, CityFullPin and CityShortPin;
 * CityCode is text.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jipiao_Chengshi_ResultSM {

	@JsonField(name="CityName")
	public String CityName;
	@JsonField(name="CityCode")
	public String CityCode;
	@JsonField(name="CityNameEn")
	public String CityNameEn;
	@JsonField(name="CityFullPin")
	public String CityFullPin;
	@JsonField(name="CityShortPin")
	public String CityShortPin;
	
}
