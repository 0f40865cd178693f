/*
 * Holds one JSON entry with a string Id and a string Name, both null until set.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

//精灵猜搜索条件中的标志结构
public class Jiudian_Shaixuan_Landmark_ResultSM {
	@JsonField(name="Id")
	public String Id;
	@JsonField(name="Name")
	public String Name;
}
