/*
 * One item: Avatar, UserName, Date and Content strings with an int PId; Date stays raw text.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jingdianpinglun_itemsSM {
	
	@JsonField(name="Avatar")
	public String Avatar;
	
	@JsonField(name="UserName")
	public String UserName;
	
	@JsonField(name="Date")
	public String Date;
	@JsonField(name="PId")
	public int PId;
	@JsonField(name="Content")
	public String Content;

}
