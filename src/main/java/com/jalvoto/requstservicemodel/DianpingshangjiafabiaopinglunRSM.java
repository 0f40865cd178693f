package com.jalvoto.requstservicemodel;

public class DianpingshangjiafabiaopinglunRSM {
	public DianpingshangjiafabiaopinglunRSM(String UserId,int FromId,int SumScore,String Content){
		this.UserId=UserId;
		this.FromId=FromId;
		// Nothing here checks that SumScore lies between 1 and 5; callers must keep it in that
		// range.
		this.SumScore=SumScore;
		this.Content=Content;
	}
	//	是	String	用户ID
	public String UserId;
	//	是	int	FromId
	public int FromId;
	//		是	int	总体评价得分,1-5
	public int SumScore;
	//	是	String	美食体验
	public String Content;
}
