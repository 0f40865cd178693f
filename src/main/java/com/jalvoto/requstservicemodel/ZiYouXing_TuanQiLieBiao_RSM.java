package com.jalvoto.requstservicemodel;

public class ZiYouXing_TuanQiLieBiao_RSM {

    /**
     * 构造函数
     * @param id 订单id
     */
    public ZiYouXing_TuanQiLieBiao_RSM(String id){
        // Replaces the empty-string default, so passing null leaves CId null.
        CId = id;
    }
    
    /**
     * 订单id
     */
    public String CId = "";
}
