/*
 * One record with eleven tagged keys, from Id through the three part scores. It is the element
 * type of Dianpingkongjian_LvyouguanjiaListSM and the single Result of
 * Dianpingkongjian_Shouye_LvyouguanjiaSM.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class Dianpingkongjian_LvyouguanjiaSM implements Serializable{
	@JsonField(name = "Id")
	public int Id;
	@JsonField(name = "Avatar")
	public String Avatar;
	@JsonField(name = "Name")
	public String Name;
	@JsonField(name = "JobLevel")
	public String JobLevel;
	@JsonField(name = "ResponsibleArea")
	public String ResponsibleArea;
	@JsonField(name = "WorkingTime")
	public int WorkingTime;
	/**
	 * The score fields are floats that read 0.0 when never assigned, the same as a genuine zero.
	 */
	@JsonField(name = "SumScore")
	public float SumScore;
	@JsonField(name = "TotalC")
	public float TotalC;
	@JsonField(name = "AttitudeScore")
	public float AttitudeScore; // 态度
	
	@JsonField(name = "ProfessionScore")
	public float ProfessionScore;// 专业
	
	@JsonField(name = "TalkScore")
	public float TalkScore;// 沟通
	/**
	 * Prints every field; ArrayList.toString calls this for each element when the list response is
	 * printed.
	 */
	@Override
	public String toString() {
		return "Dianpingkongjian_LvyouguanjiaSM [Id=" + Id + ", Avatar="
				+ Avatar + ", Name=" + Name + ", JobLevel=" + JobLevel
				+ ", ResponsibleArea=" + ResponsibleArea + ", WorkingTime="
				+ WorkingTime + ", SumScore=" + SumScore + ", TotalC=" + TotalC
				+ ", AttitudeScore=" + AttitudeScore + ", ProfessionScore="
				+ ProfessionScore + ", TalkScore=" + TalkScore + "]";
	}
}
