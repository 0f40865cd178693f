/*
 * The constructor sets only Level from tag and PageIndex from page. Every other field keeps its
 * default until it is assigned.
 */
package com.jalvoto.requstservicemodel;

public class DianpingkongjianxianlusousuoRSM {
	/**
	 * 点评空间——线路搜索
	 */
	public DianpingkongjianxianlusousuoRSM(int tag,int page,int counts){
		this.Level=tag;
		this.PageIndex=page;
	}
	public int Level;
	public int PageIndex;
	public String KeyWord;
	 
	public int DaysStart;
	public String Scenic;
	/**
	 * PageSize stays 0 until it is set.
	 */
	public int PageSize;
	public int Sort;
	public int DaysEnd;
	 
	
}
