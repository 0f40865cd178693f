/*
 * Request whose eight public fields are all filled by one constructor.
 */
package com.jalvoto.servicemodel;

public class BaoXianGouMaiRSM
{
	public String UserId;
	public int adultnumber;
	public int InsuranceID;
	public int childrennumber;
	public String name;
	public String time1;
	public String time2;
	public String theprice;

	/**
	 * Arguments run insuranceID before adultnumber, unlike the field order, so callers must keep
	 * that position.
	 */
	public BaoXianGouMaiRSM(String userId, int insuranceID, int adultnumber, int childrennumber, String name, String time1, String time2, String theprice)
	{
		super();
		UserId = userId;
		this.adultnumber = adultnumber;
		InsuranceID = insuranceID;
		this.childrennumber = childrennumber;
		this.name = name;
		this.time1 = time1;
		this.time2 = time2;
		this.theprice = theprice;
	}
}
