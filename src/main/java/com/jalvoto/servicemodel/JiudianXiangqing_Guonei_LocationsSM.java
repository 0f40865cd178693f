package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class JiudianXiangqing_Guonei_LocationsSM {

	/**
	 * Int, so a location that was never assigned reports 0, outside the listed 1–6.
	 */
	@JsonField(name="SizeType")
	public int SizeType;//int	图片大小类型:1 X-small, 2 small, 3 medium, 4 large, 5 x-large, 6 original

	@JsonField(name="Url")
	public String Url;//String	图片位置
	
}
