/*
 * Holds three lists read from keys Day, Level and Sort. None is initialised, so each stays null
 * until assigned.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

/**
 * 目的地搜索接口_搜索结果
 *
 */
public class Mudidishaixuan_ResultSM {
	
	@JsonField(name = "Day", type = Mudidishaixuan_Result_DaySM.class)
	public ArrayList<Mudidishaixuan_Result_DaySM> Day;
	@JsonField(name = "Level", type = Mudidishaixuan_Result_LevelSM.class)
	public ArrayList<Mudidishaixuan_Result_LevelSM> Level;
	/**
	 * The field is named sort while its key is Sort.
	 */
	@JsonField(name = "Sort", type = Mudidishaixuan_Result_SortSM.class)
	public ArrayList<Mudidishaixuan_Result_SortSM> sort;
	
	public Mudidishaixuan_ResultSM() {
		super();
	}
	
}
