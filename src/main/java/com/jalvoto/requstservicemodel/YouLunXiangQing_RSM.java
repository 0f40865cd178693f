package com.jalvoto.requstservicemodel;

/**
 *@说明  有轮详情请求model
 */
public class YouLunXiangQing_RSM {

    /**
     * Id
     */
    public String id;
    
    /**
     * Type
     */
    public String Type;
}
