package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jiudian_Shaixuan_Brand_ResultSM {

	/**
	 * Int, so 0 is the value when it was never assigned.
	 */
	@JsonField(name="Id")
	public int Id;	//int	品牌的 Id 可用来组装快捷查询

	@JsonField(name="Name")
	public String Name;	//String	品牌名称 可用来组装快捷查询

}
