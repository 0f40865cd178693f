/*
 * One entry of Hotels, with a string id, LowRate and Distance as floats, a Facilities string, and
 * a nested Detail.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jiudianliebiao_guonei_HotelSM {
	
	@JsonField(name = "HotelId")
	public String HotelId;
	@JsonField(name = "LowRate")
	public float LowRate;
	@JsonField(name = "Facilities")
	public String Facilities;
	@JsonField(name = "Distance")
	public float Distance;
	/**
	 * Built together with the object, so Detail.Review can be reached on a new instance without a
	 * null check.
	 */
	@JsonField(name = "Detail", type = Jiudianliebiao_guonei_DetailSM.class)
	public Jiudianliebiao_guonei_DetailSM Detail = new Jiudianliebiao_guonei_DetailSM();

	
	public Jiudianliebiao_guonei_HotelSM() {
		super();
	}
	
	
}
