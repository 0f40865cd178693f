package com.jalvoto.requstservicemodel;

import java.util.ArrayList;

public class JingdianyudingRSM {
	/**
	 * 	"UserId": "",//	是	String	用户ID

    "SId": 0,//	是	Int	    门票ID,
    "Title": "",//	是	String	票名
    "TourDate": "",//	是	String	出行日期
    "ContactName": "",//	是	string	联系人名字
    "ContactPhone": "",//	是	string	联系人电话
    "TotalPrice": 10.1,//	是	Float	总金额

    "TicketInfo": [],//	是	array	订票信息
	 */
	public JingdianyudingRSM(String UserId,
	int SId,
	String Title,
	String TourDate,
	String ContactName ,
	String ContactPhone ,
	float TotalPrice	) {
		this.UserId = UserId ;
		this.SId = SId ;
		this.Title = Title ;
		this.TourDate = TourDate ;
		this.ContactName = ContactName ;
		this.ContactPhone = ContactPhone ;
		this.TotalPrice = TotalPrice ;
	}

	public String UserId ;////	是	String	用户ID

	public int SId ;//    是	Int	    门票ID,
	public String Title ;//	是	String	票名
	public String TourDate ;//	是	String	出行日期
	public String ContactName ;//	是	string	联系人名字
	public String ContactPhone ;//	是	string	联系人电话
	/**
	 * TotalPrice is a float, so a value like 10.1 is stored as the nearest float rather than
	 * exactly.
	 */
	public float TotalPrice ;//	是	Float	总金额

	/**
	 * TicketInfo starts empty rather than null, and the constructor leaves it that way; add ticket
	 * lines afterwards.
	 */
	public ArrayList<Jingdianyuding_ticketInfoRSM> TicketInfo = new ArrayList<>(); //	是	array	订票信息

}
