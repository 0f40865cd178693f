package com.jalvoto.requstservicemodel;

public class ZiYouXing_TuanQiXiangQing_RSM {

    /**
     * 构造函数
     * @param id 组合编号
     */
    public ZiYouXing_TuanQiXiangQing_RSM(String id){
        // Replaces the empty-string default, so passing null leaves TId null.
        TId = id;
    }
    
    /**
     * 组合编号
     */
    public String TId = "";
}
