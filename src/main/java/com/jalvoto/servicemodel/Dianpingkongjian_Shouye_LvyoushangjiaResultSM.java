/*
 * One Serializable list element: int Id, Clicks and RecmLevel, and String Pictrue, Businessscope
 * and Commpany, spelled exactly as in their tagged keys.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class Dianpingkongjian_Shouye_LvyoushangjiaResultSM implements Serializable{
	@JsonField(name = "Id")
	public int Id;
	
	@JsonField(name = "Pictrue")
	public String Pictrue;
	
	@JsonField(name = "Clicks")
	public int Clicks;
	
	@JsonField(name = "Businessscope")
	public String Businessscope;
	
	@JsonField(name = "Commpany")
	public String Commpany;
	
	@JsonField(name = "RecmLevel")
	public int RecmLevel;
}
