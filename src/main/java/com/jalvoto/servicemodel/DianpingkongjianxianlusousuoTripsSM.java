/*
 * One trip in the search list. Its keys are lower-case or camel-case, such as tripDays and fromId,
 * unlike the capitalised keys of its envelope.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class DianpingkongjianxianlusousuoTripsSM implements Serializable{
	
	@JsonField(name = "picture")
	public String picture;
	
	@JsonField(name = "traffic")
	public String traffic;
	
	@JsonField(name = "hotal")
	public String hotal;
	
	@JsonField(name = "title")
	public String title;
	
	@JsonField(name = "tripnumber")
	public String tripnumber;
	
	@JsonField(name = "period")
	public String period;
	
	/**
	 * These int fields read 0 if they are never set.
	 */
	@JsonField(name = "num")
	public int num;
	
	@JsonField(name = "tripDays")
	public int tripDays;
	
	@JsonField(name = "price")
	public int price;
	
	@JsonField(name = "priced")
	public int priced;
	
	/**
	 * star1 to star5 are separate floats, not an array, so each one must be read by name.
	 */
	@JsonField(name = "star1")
	public float star1;
	
	@JsonField(name = "star2")
	public float star2;
	
	@JsonField(name = "star3")
	public float star3;
	
	@JsonField(name = "star4")
	public float star4;
	
	@JsonField(name = "star5")
	public float star5;
	
	@JsonField(name="targetplace")
	public String targetplace;
	
	@JsonField(name="fromId")
	public int fromId;
}
