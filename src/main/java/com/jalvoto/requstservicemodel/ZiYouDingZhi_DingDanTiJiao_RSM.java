package com.jalvoto.requstservicemodel;

/**
 *@说明  自由定制订单提交Request
 */
public class ZiYouDingZhi_DingDanTiJiao_RSM {
}
