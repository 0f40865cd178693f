/*
 * Holds one hotel image entry: an integer type tag and its URL string. An unset type reads as 0.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class JiudianXiangqing_Guoji_HotelImagesSM {

	@JsonField(name="type")
	public int type;	//int	图片类型标记
	
	@JsonField(name="url")
	public String url;//String	图片链接

	@Override
	public String toString() {
		return "JiudianXiangqing_Guoji_HotelImagesSM [type=" + type + ", url="
				+ url + "]";
	}
	
}
