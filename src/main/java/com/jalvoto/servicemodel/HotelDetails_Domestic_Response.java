package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.List;

/**
 * 国内酒店详情结果：房型列表，null until a response fills it.
 */
public class HotelDetails_Domestic_Response {

	@JsonField(name = "Rooms", type = JiudianXiangqing_Guonei_RoomsSM.class)
	public List<JiudianXiangqing_Guonei_RoomsSM> rooms;
}
