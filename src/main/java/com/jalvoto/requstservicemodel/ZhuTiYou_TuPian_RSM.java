package com.jalvoto.requstservicemodel;

/**
 *@说明  有轮主题组类图片Request数据SM
 */
public class ZhuTiYou_TuPian_RSM {
    
    /**
     * 类型
     */
    public String Type;
}
