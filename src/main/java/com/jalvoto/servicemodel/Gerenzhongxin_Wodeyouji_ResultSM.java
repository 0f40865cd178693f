/*
 * One item with an int TravelID and strings AddDate, Intro, Picture and Title; AddDate stays raw
 * text.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Gerenzhongxin_Wodeyouji_ResultSM {
	
	@JsonField(name="TravelID")
	public int	 TravelID;
	@JsonField(name="AddDate")
	public String AddDate;
	@JsonField(name="Intro")
	public String Intro;
	@JsonField(name="Picture")
	public String Picture;
	@JsonField(name="Title")
	public String Title;
	

}
