package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jiudian_Shaixuan_Distance_ResultSM {

	@JsonField(name="Name")
	public String Name;		//String	筛选名称 用作按距离筛选展示给用户

	/**
	 * Bounds are in metres. Low 0 with High 1000 covers hotels within 1 km.
	 */
	@JsonField(name="Low")
	public int Low;		//int	筛选最低距离(米) 可用来组装快捷查询

	@JsonField(name="High")
	public int High;		//int	筛选最高距离(米) 可用来组装快捷查询
	
}
