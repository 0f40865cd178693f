package com.jalvoto.requstservicemodel;

public class GuangjiaxiangqingpinglunRSM {
	/**
	 * 旅游攻略详情——点评列表
	 */
	public GuangjiaxiangqingpinglunRSM(){}
	public int CountType;//	是	int	是否需要计算
	public int Type;//	是	int	为1时返回评论，为2是返回评论数，3为1和2
	public int MId;//	是	int	景点ID
	/**
	 * SumScoreType defaults to 0 here, not -1 as in DianpingmudidipinglunliebiaoRSM.
	 */
	public int SumScoreType;//	是	int	评论类别筛选
	public int Page=1;//	是	int	点评页码
}
