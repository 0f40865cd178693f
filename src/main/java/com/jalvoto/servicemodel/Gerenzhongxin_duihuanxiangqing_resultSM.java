/*
 * Result with Picture and Title strings, int Stock, Id and Score, plus the ExpressType list.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class Gerenzhongxin_duihuanxiangqing_resultSM {
	@JsonField(name="Picture")
	public String	Picture;
	
	@JsonField(name="Title")
	public String Title;
	
	@JsonField(name="Stock")
	public int	Stock;
	
	@JsonField(name="Id")
	public int	Id;
	
	@JsonField(name="Score")
	public int Score;
	
	/**
	 * Starts null, unlike most list fields here, so check before iterating.
	 */
	@JsonField(name="ExpressType",type=Gerenzhongxin_duihuanxiangqing_ArraylistSM.class)
	public ArrayList<Gerenzhongxin_duihuanxiangqing_ArraylistSM> ExpressType;
	
	
	
}
