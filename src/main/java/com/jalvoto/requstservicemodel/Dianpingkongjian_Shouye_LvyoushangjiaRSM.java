package com.jalvoto.requstservicemodel;

public class Dianpingkongjian_Shouye_LvyoushangjiaRSM {
	/**
	 * 点评空间——购物天堂列表
	 */
	public Dianpingkongjian_Shouye_LvyoushangjiaRSM(int sort,boolean asc,String key,int page){
		this.Page=page;
		this.Asc=asc;
		// This field is lowercase key, unlike Sort, Asc and Page, so read it by that exact name.
		this.key=key;
		this.Sort=sort;
	}
	public int Sort;
	//	否	boolean	false,升序; true,降序。
	public boolean Asc;
	public String key;//	否	String	关键字
	public int Page;
}
