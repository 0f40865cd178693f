package com.jalvoto.requstservicemodel;

public class Jingdian_fujinRSM {
	public String AreaName;
	public int PageSize;
	public int Page;
	/**
	 * 
	{
	    "AreaName": "杭州",//	是	String	地名
	    "PageSize": 10,//	是	Int	返回条数
	    "Page": 0 //	是	Int	页码
	}
	 */
	public Jingdian_fujinRSM(String Aname){
		// Only AreaName is set, so PageSize stays 0 unless assigned; the sample uses 10.
		AreaName=Aname;
	}
}
