/*
 * Search body: an int Count plus a Trips list of DianpingkongjianxianlusousuoTripsSM entries.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @ClassName: DianpingkongjianxianlusousuoResultSM
 * @Description: 点评专区搜索线路Result
 * 
 */
public class DianpingkongjianxianlusousuoResultSM implements Serializable{

	@JsonField(name = "Count")
	public int Count;
	
	/**
	 * trips starts null, and nothing here keeps Count equal to trips.size().
	 */
	@JsonField(name = "Trips",type=DianpingkongjianxianlusousuoTripsSM.class)
	public ArrayList<DianpingkongjianxianlusousuoTripsSM> trips;
}
