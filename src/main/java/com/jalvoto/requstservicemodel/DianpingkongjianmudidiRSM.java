/*
 * List request whose constructor maps key, tag, sort and page onto KeyWord, Level, Sort and
 * PageIndex.
 */
package com.jalvoto.requstservicemodel;

public class DianpingkongjianmudidiRSM {
	/**
	 * 点评空间——目的地列表
	 */
	public DianpingkongjianmudidiRSM(String key,int tag,String sort,int page){
		this.KeyWord=key;
		this.Level=tag;
		this.Sort=sort;
		this.PageIndex=page;
	}
	/**
	 * The constructor never sets DaysEnd or DaysStart, so both stay 0 unless assigned afterwards.
	 */
	public int DaysEnd;
	public int DaysStart;
	public String KeyWord;
	 //Scenic:景点; 只能提交一个值，为空时，表示所有
	public int Level;
	//Surge:热度;Comments:点评数
	public String Sort;
	//页码
	public int PageIndex;
	
	
}
