/*
 * Search request holding a key, a sort and a page number.
 */
package com.jalvoto.requstservicemodel;

public class Dianping_Guanjia_SousuoRSM {
	/**
	 * 点评——旅游指南——搜索
	 */
	public Dianping_Guanjia_SousuoRSM(String key,String sort,int page){
		this.Key = key;
		this.Sort=sort;
		this.Page=page;
	}
	public String Key;
	//	否	String	排序，Surge-热度, Comments-评论数，ScoreAll-评论分
	public String Sort="default";
	public int Page=1;
}
