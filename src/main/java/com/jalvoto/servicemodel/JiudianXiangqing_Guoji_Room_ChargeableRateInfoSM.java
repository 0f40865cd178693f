/*
 * Holds a room's nightly and total prices as float fields.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class JiudianXiangqing_Guoji_Room_ChargeableRateInfoSM {
	@JsonField(name="maxNightlyRate")
	public float maxNightlyRate;//	Double	单天价格

	/**
	 * A float keeps about seven significant digits, so a total of 123456.78 is stored as
	 * 123456.78125.
	 */
	@JsonField(name="total")
	public float total;//	Double	总价格

	@Override
	public String toString() {
		return "JiudianXiangqing_Guoji_Room_ChargeableRateInfoSM [maxNightlyRate="
				+ maxNightlyRate + ", total=" + total + "]";
	}
	
	
}
