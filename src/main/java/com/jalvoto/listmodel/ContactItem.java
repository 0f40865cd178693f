/*
 * Maps one frequent-contact result into the fields a contact list row displays.
 */
package com.jalvoto.listmodel;

import com.jalvoto.servicemodel.Changyonglianxiren_Liebiao_ResultSM;

/**
 * 常用联系人列表行：姓名、手机、证件类型、证件号码
 */
public class ContactItem {
	public int id;
	public String name;
	public String detail;
	/**
	 * sub holds the certificate type and extra holds the certificate number.
	 */
	public String sub;
	public String extra;

	public ContactItem(Changyonglianxiren_Liebiao_ResultSM sm) {
		id = sm.Id;
		name = sm.Username;
		detail = sm.Phone;
		sub = sm.Certificatestype;
		extra = sm.Certificatesnum;
	}
}
