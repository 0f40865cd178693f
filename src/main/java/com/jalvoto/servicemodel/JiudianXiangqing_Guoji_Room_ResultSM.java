/*
 * Describes one rate offer for a room: a price object, promotion and room-type text, rate and
 * room-type codes, an allotment count and bed types. It is the element type of the Result list in
 * JiudianXiangqing_GuojiRoomSM.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class JiudianXiangqing_Guoji_Room_ResultSM {

	/**
	 * Explicit no-argument constructor; it only calls Object's constructor, as the implicit one
	 * would.
	 */
	public JiudianXiangqing_Guoji_Room_ResultSM() {
		super();
	}
	
	/**
	 * Starts null, so check it before reading maxNightlyRate or total.
	 */
	@JsonField(name="ChargeableRateInfo",type=JiudianXiangqing_Guoji_Room_ChargeableRateInfoSM.class)
	public JiudianXiangqing_Guoji_Room_ChargeableRateInfoSM ChargeableRateInfo;	// ChargeableRateInfo	非会员房间价格对象
	
	@JsonField(name="promoDescription")
	public String promoDescription;	//	String	优惠描述

	@JsonField(name="roomTypeDescription")
	public String roomTypeDescription;	//	String	房间类型描述
	@JsonField(name="rateCode")
	public String rateCode;	//	String	不同价格的CODE
	/**
	 * A primitive int, so an unset value reads as 0.
	 */
	@JsonField(name="currentAllotment")
	public int currentAllotment;	//	int
	@JsonField(name="roomTypeCode")
	public String roomTypeCode;	//	String	房间类型CODE
	/**
	 * Starts as an empty list, so it can be looped over without a null check.
	 */
	@JsonField(name="BedTypes",type=JiudianXiangqing_Guoji_Room_BedTypesSM.class)
	public ArrayList<JiudianXiangqing_Guoji_Room_BedTypesSM> BedTypes = new ArrayList<JiudianXiangqing_Guoji_Room_BedTypesSM>();
	@Override
	public String toString() {
		return "JiudianXiangqing_Guoji_Room_ResultSM [ChargeableRateInfo="
				+ ChargeableRateInfo + ", BedTypes=" + BedTypes
				+ ", promoDescription=" + promoDescription
				+ ", roomTypeDescription=" + roomTypeDescription
				+ ", rateCode=" + rateCode + ", roomTypeCode=" + roomTypeCode
				+ ", currentAllotment=" + currentAllotment + "]";
	}
	
	
}
