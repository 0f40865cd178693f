/*
 * Holds one trip date for a combo: an Id, a TourDate string and a Prices list of
 * Ziyouxing_DujiaTaocan_PricesSM that starts empty. toString chains into each price's toString,
 * giving Prices=[] before any are added.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class Ziyouxing_DujiaTaocan_TripSM {
	@JsonField(name = "Id")
	public int Id;
	@JsonField(name = "TourDate")
	public String TourDate;
	@JsonField(name = "Prices", type = Ziyouxing_DujiaTaocan_PricesSM.class)
	public ArrayList<Ziyouxing_DujiaTaocan_PricesSM> Prices=new ArrayList<Ziyouxing_DujiaTaocan_PricesSM>();
	@Override
	public String toString() {
		return "Ziyouxing_DujiaTaocan_TripSM [Id=" + Id + ", TourDate="
				+ TourDate + ", Prices=" + Prices + "]";
	}
	

}
