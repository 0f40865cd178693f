/*
 * Pairs an amenity's integer id with its text; it is one entry of the PropertyAmenities list in
 * JiudianXiangqing_Guoji_ResultSM.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class JiudianXiangqing_Guoji_PropertyAmenitiesSM {

	@JsonField(name="amenityId")
	public int amenityId;//int	设施ID
	
	@JsonField(name="amenity")
	public String amenity;//String	设施描述

	@Override
	public String toString() {
		return "JiudianXiangqing_Guoji_PropertyAmenitiesSM [amenityId="
				+ amenityId + ", amenity=" + amenity + "]";
	}
	

}
