/*
 * Carries one record: the same eleven tagged keys as Dianpingkongjian_LvyouguanjiaSM, from Id
 * through TalkScore, plus Papers, Speciality and ServiceCase, held under lower-case Java names.
 * toString prints every field, so Dianpingkongjian_GuangjiaxiangqingSM.toString shows the whole
 * record.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Dianpingkongjian_Guangjiaxiangqing_resultSM{
	@JsonField(name = "Id")
	public int id;
	@JsonField(name = "Avatar")
	public String avatar;
	@JsonField(name = "Name")
	public String name;
	@JsonField(name = "JobLevel")
	public String jobLevel;
	@JsonField(name = "ResponsibleArea")
	public String responsibleArea;
	/**
	 * WorkingTime is an int and the five scores below are floats; any left unassigned read as 0 or
	 * 0.0 rather than null, so a missing value looks the same as a real zero.
	 */
	@JsonField(name = "WorkingTime")
	public int workingTime;
	@JsonField(name = "SumScore")
	public float sumScore;
	@JsonField(name = "TotalC")
	public float totalC;
	@JsonField(name = "AttitudeScore")
	public float attitudeScore;
	@JsonField(name = "ProfessionScore")
	public float professionScore;
	@JsonField(name = "TalkScore")
	public float talkScore;
	@JsonField(name = "Papers")
	public String papers;
	@JsonField(name = "Speciality")
	public String speciality;
	@JsonField(name = "ServiceCase")
	public String serviceCase;
	@Override
	public String toString() {
		return "Dianpingkongjian_Guangjiaxiangqing_resultSM [id=" + id
				+ ", avatar=" + avatar + ", name=" + name + ", jobLevel="
				+ jobLevel + ", responsibleArea=" + responsibleArea
				+ ", workingTime=" + workingTime + ", sumScore=" + sumScore
				+ ", totalC=" + totalC + ", attitudeScore=" + attitudeScore
				+ ", professionScore=" + professionScore + ", talkScore="
				+ talkScore + ", papers=" + papers + ", speciality="
				+ speciality + ", serviceCase=" + serviceCase + "]";
	}
}
