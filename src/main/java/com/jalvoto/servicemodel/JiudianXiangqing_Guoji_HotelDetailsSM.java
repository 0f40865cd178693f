/*
 * Holds a single areaInformation text field bound from the JSON reply.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class JiudianXiangqing_Guoji_HotelDetailsSM {

	@JsonField(name="areaInformation")
	public String areaInformation;
	
}
