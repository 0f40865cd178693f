package com.jalvoto.requstservicemodel;

public class Ziyouxing_xiangqingRSM {

    /**
     * 打包旅游id
     */
    public String id = "";
    
    /**
     * 创建对象
     * @param Id 定制id
     */
    public Ziyouxing_xiangqingRSM(String Id){
        // Replaces the empty-string default, so a null Id leaves id null.
        id = Id;
    }
}
