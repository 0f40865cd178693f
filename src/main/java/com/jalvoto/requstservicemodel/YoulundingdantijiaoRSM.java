package com.jalvoto.requstservicemodel;

import java.util.ArrayList;

/**
 *@说明  生成有轮订单请求的Model
 */
public class YoulundingdantijiaoRSM {

    /**
     * 人数
     */
    public int Adults;
    
    /**
     * 联系人
     */
    public String ContactName;
    
    /**
     * 联系人电话
     */
    public String ContactPhone;
    
    /**
     * 优惠券id 
     */
    public int CouponId;
    
    /**
     * 出发日期
     */
    public String DateStart;
    
    /**
     * 主键
     */
    public String FromId;
    
    /**
     * 房间ID
     */
    public int RoomTypeId;
    
    /**
     *用户ID 
     */
    public String UserId;
    
    /**
     * 旅客
     */
    public ArrayList<Youlundingdantijiao_StringRSM> Passengers = new ArrayList<Youlundingdantijiao_StringRSM>();
}
