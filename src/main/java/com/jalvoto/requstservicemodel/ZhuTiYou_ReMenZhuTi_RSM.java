/*
 * Request holding a type and Top, the count of items to display.
 */
package com.jalvoto.requstservicemodel;

public class ZhuTiYou_ReMenZhuTi_RSM {

    public String Type;//类型
    
    public int Top;//显示条数
}
