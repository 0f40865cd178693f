package com.jalvoto.requstservicemodel;

import java.util.ArrayList;

public class Jiudian_DingdanRSM {
	/**
	 * 酒店订单
	 */
	public Jiudian_DingdanRSM(){}
	 public int Type;// 是 int 产品类型
    public String UserId;// 是 String 登录用户ID
    public String Date;// 是 String 站点时间
    /**
     * tCity defaults to 北京 and fCity to an empty String, so an order built without them still
     * carries those values.
     */
    public String tCity="北京";// 是 String 目的地
    public String fCity="";// 否 String 出发地
    public int Adult;// 是 int 成人数量
    public int Kid;//	是	int	儿童数量
    public int SaveOffId=0;
   	public String FromId;     //是 string
    public Jiudian_Dingdan_ContactsRSM Contacts;// 是 Object 联系人
    /**
     * Guests and Hotels start empty rather than null; Contacts starts null and must be assigned.
     */
    public ArrayList<Jiudian_Dingdan_GuestsRSM> Guests=new ArrayList<Jiudian_Dingdan_GuestsRSM>(); // 是 Array 入住旅客
    public ArrayList<Jiudian_Dingdan_HotelsRSM> Hotels=new ArrayList<Jiudian_Dingdan_HotelsRSM>();// 酒店信息数组

    @Override
	public String toString() {
		return "Jiudian_DingdanRSM [Type=" + Type + ", UserId=" + UserId
				+ ", Date=" + Date + ", Adult=" + Adult + ", Kid=" + Kid
				+ ", Contacts=" + Contacts + ", Guests=" + Guests + ", Hotels="
				+ Hotels + "]";
	}
}
