/*
 * One price option, with a display Name and int bounds Low and High that read 0 until set.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

//精灵猜搜索条件中的价格结构
public class Jiudian_Shaixuan_Price_ResultSM {
	@JsonField(name="High")
	public int High;
	@JsonField(name="Low")
	public int Low;
	@JsonField(name="Name")
	public String Name;

}
