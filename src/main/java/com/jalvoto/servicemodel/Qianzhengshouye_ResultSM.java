/*
 * Holds four lists, read from keys Month, Personal, Friend and Bussiness, all of
 * Qianzhengshouye_MonthSM entries. Each starts empty, so a new object can be iterated without null
 * checks.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;
import java.util.ArrayList;

public class Qianzhengshouye_ResultSM implements Serializable {
	/**
	 * All four lists reuse this one entry class, so a change to it affects every group.
	 */
	@JsonField(name = "Month",type=Qianzhengshouye_MonthSM.class)
	public ArrayList<Qianzhengshouye_MonthSM> monthArrayList=new ArrayList<Qianzhengshouye_MonthSM>();
	@JsonField(name = "Personal",type=Qianzhengshouye_MonthSM.class)
	public ArrayList<Qianzhengshouye_MonthSM> personalArrayList=new ArrayList<Qianzhengshouye_MonthSM>();
	@JsonField(name = "Friend",type=Qianzhengshouye_MonthSM.class)
	public ArrayList<Qianzhengshouye_MonthSM> friendArrayList=new ArrayList<Qianzhengshouye_MonthSM>();
	@JsonField(name = "Bussiness",type=Qianzhengshouye_MonthSM.class)
	public ArrayList<Qianzhengshouye_MonthSM> bussinessArrayList=new ArrayList<Qianzhengshouye_MonthSM>();

}
