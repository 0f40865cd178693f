package com.jalvoto.requstservicemodel;

import java.util.ArrayList;

/**
 *@说明 自由行提交订单SM
 */
public class ZiyouxingdingdantijiaoRSM2 {

    public int Adult;// 成人
    /**
     * Guests, Flights, Attaches and Hotels start as empty lists and Contacts as an empty bean, so
     * callers can add to them without null checks.
     */
    public ArrayList<Ziyouxingdingdantijiao_stringRSM> Guests = new ArrayList<Ziyouxingdingdantijiao_stringRSM>();// 旅客集合
    public int Kid;//儿童
    public int SaveOffId = 10;// 优惠券id，暂填10．
    public String Type;// 类型
    public String fCity;//出发地id
    public String tCity;//target id
    public String Date ;//出发日期
    public String Remark = "";//备注
    public ArrayList<ZiYouXing_ZiyoudingzhiFlights> Flights = new ArrayList<ZiYouXing_ZiyoudingzhiFlights>();//交通model
    public Ziyoudingzhidingdantijiao_Contacts Contacts = new Ziyoudingzhidingdantijiao_Contacts();//联系人 bean
    public ArrayList<ZiYouXing_ZiYouDingZhiAttaches> Attaches = new ArrayList<ZiYouXing_ZiYouDingZhiAttaches>();//附加model
    public ArrayList<ZiYouXing_ZiYouDIngZhiHotels> Hotels = new ArrayList<ZiYouXing_ZiYouDIngZhiHotels>() ;//酒店model
    public String UserId ;//用户ID
    public String FromId ;//组合ID
}
