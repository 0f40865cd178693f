/*
 * Same fields as the destination list request. The constructor maps key, tag, sort and page onto
 * KeyWord, Level, Sort and PageIndex.
 */
package com.jalvoto.requstservicemodel;

public class DianpingkongjianmudiditianshuRSM {
	/**
	 * 计调天数
	 */
	public DianpingkongjianmudiditianshuRSM(String key,int tag,String sort,int page){
		this.KeyWord=key;
		this.Level=tag;
		this.Sort=sort;
		this.PageIndex=page;
	}
	public int PageIndex;
	public int Level;
	public String KeyWord;
	public String Sort;
	/**
	 * The day range stays 0 unless it is set after construction.
	 */
	public int DaysStart;
	public int DaysEnd;
	
	
}
