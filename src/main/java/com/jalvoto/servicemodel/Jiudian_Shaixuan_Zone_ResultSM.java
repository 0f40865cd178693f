/*
 * One entry of the Result list, with an int Id and a string Name.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

//精灵猜搜索条件中的商圈结构
public class Jiudian_Shaixuan_Zone_ResultSM {
	@JsonField(name="Id")
	public int Id;
	@JsonField(name="Name")
	public String Name;

}
