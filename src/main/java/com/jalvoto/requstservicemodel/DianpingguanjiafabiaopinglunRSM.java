/*
 * Review request built in one step from user ID, FromId, an overall score, three sub-scores and
 * the text.
 */
package com.jalvoto.requstservicemodel;

public class DianpingguanjiafabiaopinglunRSM {
	/**
	 * 点评——旅游指南——评论
	 */
	public String UserId;
	public int FromId;
	public int SumScore;
	public int Service;
	public int Specialty;
	public String Content;
	public int Communicate;
	/**
	 * Argument order differs from field order: Communicate comes before Content, so the text is
	 * passed last.
	 */
	public DianpingguanjiafabiaopinglunRSM(String UserId,int FromId,int SumScore,int Service,int Specialty,int Communicate,String Content){
		this.UserId=UserId;
		this.FromId=FromId;
		this.SumScore=SumScore;
		this.Service=Service;
		this.Specialty=Specialty;
		this.Content=Content;
		this.Communicate=Communicate;
	}
}
