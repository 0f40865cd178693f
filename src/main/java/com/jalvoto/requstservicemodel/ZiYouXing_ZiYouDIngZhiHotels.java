package com.jalvoto.requstservicemodel;

/**
 *@说明  自定定制订单提交时 酒店model bean
 */
public class ZiYouXing_ZiYouDIngZhiHotels {
    /**
     * Dates are kept as strings and their format is not checked here; RoomCount is 0 if left
     * unset.
     */
    public String htStart;// 入住时间
    public String htEnd;// 离开时间
    public String HotelId;// 酒店id
    public String PlanId;// 定制id
    public String RoomId;// 房间id
    public int RoomCount;// 房间数量
}
