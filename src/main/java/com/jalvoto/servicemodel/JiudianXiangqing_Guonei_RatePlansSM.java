/*
 * Holds one price plan of a room: room-type and plan ids, a status flag, total and average prices,
 * and a room-state code.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class JiudianXiangqing_Guonei_RatePlansSM {
	
	@JsonField(name="RoomTypeId")
	public String RoomTypeId;
	
	@JsonField(name="RatePlanId")
	public int RatePlanId;

	@JsonField(name="Status")
	public boolean Status;//boolean	房价应急状态：true存在计划;false房价应急

	@JsonField(name="TotalRate")
	public float TotalRate;//double	房间间夜总价

	@JsonField(name="AverageRate")
	public float AverageRate;//double	房间单间夜平均价

	/**
	 * 0 is one of the listed codes, so an unset field cannot be told apart from that state.
	 */
	@JsonField(name="MinAmount")
	public int MinAmount;//int	房态（0不限房态，-1第二天才接受自动确认单，2标准房量，3小于、等于2份房量）

	/**
	 * Prints everything except AverageRate.
	 */
	@Override
	public String toString() {
		return "JiudianXiangqing_Guonei_RatePlansSM [RoomTypeId=" + RoomTypeId
				+ ", RatePlanId=" + RatePlanId + ", Status=" + Status
				+ ", TotalRate=" + TotalRate + ", MinAmount=" + MinAmount + "]";
	}
	
	
	
	
}
