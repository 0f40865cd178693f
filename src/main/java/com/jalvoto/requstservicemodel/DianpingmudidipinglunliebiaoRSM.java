package com.jalvoto.requstservicemodel;

public class DianpingmudidipinglunliebiaoRSM {
	/**
	 * 点评空间景点详情——点评目的地——点评列表
	 * @param tag
	 * @param MId
	 * @param countType
	 */
	public DianpingmudidipinglunliebiaoRSM(int tag,String MId,int countType){
		// Only Type, MId and CountType come from the caller; the defaults leave the score filter
		// off and ask for page 1.
		this.Type=tag;
		this.MId=MId;
		this.CountType=countType;
	}
	public int Type;//	int	返回类型，1返回点评列表,2返回点评总数
	public String MId;//	String	目的地ID或ID列表[10,20,29]
	public int CountType;//	Int	//点评数计算，0表示点评全部点评数，1表示点评百分数（好评，中评，差评）
	public int SumScoreType=-1;//	否	int	评论类别筛选，-1=不限,0=差评,1=中评,2=好评,默认为-1
	public int Page=1;//	否	int	评论点评页码
	
}
