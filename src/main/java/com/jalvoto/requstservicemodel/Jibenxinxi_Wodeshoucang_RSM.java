package com.jalvoto.requstservicemodel;

/**
 * 我的收藏
 *
 */

public class Jibenxinxi_Wodeshoucang_RSM {
	public String UserId;// 是 String 用户Id
	public String Type;// 是 Sring 产品类型 0国际机票 1国内机票 2国际酒店 3国内酒店 4国内岛屿 5亚洲旅游 6 欧洲旅游
  					
	public String  Sift;// 否 String 排序筛选（0 添加时间升序，1 添加时间降序，2 分数升序，3 分数降序）
	/**
	 * PageSize is a String while PageIndex is an int; Type and Sift are Strings too.
	 */
	public String  PageSize;// 是 String 列表每页容量
	public int PageIndex;//是 Int 列表页 码
}
