package com.jalvoto.requstservicemodel;

public class ZiYouXing_ZiYouDingZhiAttaches {

    public String Type ; //	类型
    public int Num ;//	数量
    /**
     * DealDate is held as an int, unlike the string dates in the other request beans.
     */
    public int DealDate;//使用时间
    public int Id;//附加产品id
}
