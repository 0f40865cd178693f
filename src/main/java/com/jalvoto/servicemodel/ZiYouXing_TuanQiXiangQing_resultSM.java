/*
 * Groups the flight and hotel lists of one detail result: Flights fills
 * ZiYouXing_TuanQiXiangQing_FlightsSM entries and Hotels fills ZiYouXing_TuanQiXiangQing_HotelsSM
 * entries. Both start empty, so iterating them before any assignment finds nothing instead of
 * failing on null.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class ZiYouXing_TuanQiXiangQing_resultSM {
	@JsonField(name = "Flights",type=ZiYouXing_TuanQiXiangQing_FlightsSM.class)
	public ArrayList<ZiYouXing_TuanQiXiangQing_FlightsSM> flights=new ArrayList<ZiYouXing_TuanQiXiangQing_FlightsSM>();
	@JsonField(name = "Hotels",type=ZiYouXing_TuanQiXiangQing_HotelsSM.class)
	public ArrayList<ZiYouXing_TuanQiXiangQing_HotelsSM> hotels=new ArrayList<ZiYouXing_TuanQiXiangQing_HotelsSM>();
}
