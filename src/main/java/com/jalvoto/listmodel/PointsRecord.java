/*
 * Copies a points-history record for display, turning JiFen into text by string concatenation.
 */
package com.jalvoto.listmodel;

import com.jalvoto.servicemodel.Gerenzhongxin_Wodejifen_ArrayListSM;

public class PointsRecord {
	public String name;
	public String time;
	public String points;
	public PointsRecord(Gerenzhongxin_Wodejifen_ArrayListSM sm) {
		this.name=sm.Name;
		this.time = sm.time;
		this.points = "" + sm.JiFen;
	}
}
