package com.jalvoto.requstservicemodel;

/**
 *@说明  团期列表请求model
 */
public class YouLunTuanQi_RSM {

    /**
     * 船编号
     */
    public String id;
}
