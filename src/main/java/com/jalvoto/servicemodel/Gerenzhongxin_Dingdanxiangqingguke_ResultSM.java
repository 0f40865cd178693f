/*
 * One guest entry of the Guests list: Certificates, Name and Phone, all Strings that start null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Gerenzhongxin_Dingdanxiangqingguke_ResultSM {

	@JsonField(name = "Certificates")
    public String Certificates;
	
	@JsonField(name = "Name")
    public String Name;
	
	@JsonField(name = "Phone")
    public String Phone;
}
