/*
 * Sits between Jiudianliebiao_Guoji_ResultSM and the hotel entries and holds only the
 * GlobalHotelInfo list.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;
import java.util.List;

/**
 * 国际酒店列表接口_HotelList实体
 *
 */
public class Jiudianliebiao_Guoji_HotelListSM {
	
	/**
	 * Starts empty, so a new object always has a list to iterate; toString prints it through the
	 * list's own toString.
	 */
	@JsonField(name = "GlobalHotelInfo", type = Jiudianliebiao_Guoji_GlobalHotelInfoSM.class)
	public List<Jiudianliebiao_Guoji_GlobalHotelInfoSM> GlobalHotelInfo = new ArrayList<Jiudianliebiao_Guoji_GlobalHotelInfoSM>();

	public Jiudianliebiao_Guoji_HotelListSM() {
		super();
	}

	@Override
	public String toString() {
		return "Jiudianliebiao_Guoji_HotelListSM [GlobalHotelInfo="
				+ GlobalHotelInfo + "]";
	}
}
