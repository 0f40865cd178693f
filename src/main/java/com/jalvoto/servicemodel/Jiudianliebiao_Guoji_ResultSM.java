/*
 * Result part of the hotel reply, with a HotelCount, the HotelList wrapper, and two strings whose
 * keys, eanCacheLocation and eanCatchKey, start lowercase unlike the others.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

/**
 * 国际酒店列表接口_result实体
 *
 */
public class Jiudianliebiao_Guoji_ResultSM {
	
	/**
	 * Read from its own key; nothing here keeps it equal to HotelList.GlobalHotelInfo.size().
	 */
	@JsonField(name = "HotelCount")
	public int HotelCount;
	/**
	 * Not initialised, so it stays null until assigned.
	 */
	@JsonField(name = "HotelList", type = Jiudianliebiao_Guoji_HotelListSM.class)
	public Jiudianliebiao_Guoji_HotelListSM HotelList;
	@JsonField(name = "eanCacheLocation")
	public String eanCacheLocation;
	@JsonField(name = "eanCatchKey")
	public String eanCatchKey;
	public Jiudianliebiao_Guoji_ResultSM() {
		super();
	}
	@Override
	public String toString() {
		return "Jiudianliebiao_Guoji_ResultSM [HotelCount=" + HotelCount
				+ ", HotelList=" + HotelList + ", eanCacheLocation="
				+ eanCacheLocation + ", eanCatchKey=" + eanCatchKey + "]";
	}
	
	
}
