/*
 * One entry of the Result list, with an int Id, unlike the String Id of the landmark entry, and a
 * Name.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

//精灵猜搜索条件中的星级结构
public class Jiudian_Shaixuan_Level_ResultSM {
	@JsonField(name="Id")
	public int Id;
	@JsonField(name="Name")
	public String Name;
}
