/*
 * Holds one entry of a room's BedTypes list: only a description string, which toString prints.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class JiudianXiangqing_Guoji_Room_BedTypesSM {

	@Override
	public String toString() {
		return "JiudianXiangqing_Guoji_Room_BedTypesSM [description="
				+ description + "]";
	}

	@JsonField(name="description")
	public String description;//	String	床型中文描述
	
}
