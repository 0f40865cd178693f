/*
 * Detail record: int pId, price and sales, strings address, TransportGuide, title, intro,
 * openHours and notice, plus a list of tickets and a list of picture strings; both lists start
 * empty rather than null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class Jingdianxiangqing_requstSM {
	@JsonField(name="PId")
	public int	pId;
	@JsonField(name="Address")
	public String	address;
	@JsonField(name="TransportGuide")
	public String TransportGuide;
	
	@JsonField(name="Title")
	public String	title;
	
	@JsonField(name="Intro")
	public String	intro;
	
	@JsonField(name="Price")
	public int     price;
	
	@JsonField(name="Sales")
	public int     sales;
	@JsonField(name="OpenHours")
	public String	openHours;
	
	@JsonField(name="Notice")
	public String  notice;
	
	/**
	 * List of Jingdianxiangqing_ticketsSM, one object per ticket.
	 */
	@JsonField(name="Tickets",type=Jingdianxiangqing_ticketsSM.class)
	public ArrayList<Jingdianxiangqing_ticketsSM>	tickets=new ArrayList<Jingdianxiangqing_ticketsSM>();
	
	/**
	 * Tagged with element type String, so each entry is a plain string rather than a nested
	 * object.
	 */
	@JsonField(name="Pictrues",type=String.class)
	public  ArrayList<String>   pictrues=new ArrayList<String>();
	

}
