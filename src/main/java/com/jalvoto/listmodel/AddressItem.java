package com.jalvoto.listmodel;

import com.jalvoto.servicemodel.Changyongdizhi_Liebiao_ResultSM;

/**
 * 常用地址列表行。The list result has no city, so the row's city text shows the email and its extra
 * text the telephone.
 */
public class AddressItem {
	public int id;
	public String name;
	public String detail;
	public String extra;
	public String city;
	public String zip;
	public String phone;

	public AddressItem(Changyongdizhi_Liebiao_ResultSM sm) {
		id = sm.Id;
		name = sm.Consignee;
		detail = sm.Address;
		extra = sm.Telphone;
		city = sm.Email;
		zip = sm.Postcode;
		phone = sm.Mobile;
	}
}
