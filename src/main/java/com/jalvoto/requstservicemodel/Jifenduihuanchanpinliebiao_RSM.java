package com.jalvoto.requstservicemodel;

public class Jifenduihuanchanpinliebiao_RSM {
	public String UserId;// 是 String 用户ID
	/**
	 * An unset Type or SortName defaults to 0, which is itself one of the listed codes.
	 */
	public int Type;// 是 Int 0 现金券，1 景点门票，2 酒店产品，3 机票兑换
	public int SortName;// 是 Int 排序字段 地址ID，0产品名称 ，金额 2，积分 3，热度 4，推荐 5
	public int SortType;// 否 排序类型
	public int Page;// 是 Int 页码
}
