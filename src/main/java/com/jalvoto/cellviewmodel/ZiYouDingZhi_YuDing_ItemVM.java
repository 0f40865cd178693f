/*
 * Collects the display strings for one booking item: the outbound flight leg, the return flight
 * leg, the hotel details and a hotel label. It also carries a flag for hiding the return section
 * and an action listener. No constructor exists, so callers set every field.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.cellview.OnItemActionListener;
import com.jalvoto.cellview.ZiYouDingZhi_YuDing_Item;
import com.prilevex.binding.ViewClassProvider;

public class ZiYouDingZhi_YuDing_ItemVM implements ViewClassProvider {
    @Override
    public Class<?> getViewClass() {
        return ZiYouDingZhi_YuDing_Item.class;
    }

    /**
     * The view can read this flag to decide whether the return-flight block is hidden.
     */
    public boolean fancheng_linearisGone;
   //去程航段一
    public String hangkonggongsi;
    public String cangxing;
    public String qifeijichang;
    public String jiangluojichang;
    public String chufashijian;
    public String zongjia;
    public String daodashijian;

public String fancheng_qifeijichang;
    public String fancheng_jiangluojichang;
    public String fancheng_chufashijian;
    public String fancheng_daodashijian;
//酒店信息
    public String  jiudian_xingji;
    public String  jiudian_name;
    public String  jiudian_image;
    public String  jiudiandizhi;
    //往返地酒店
    public String wang_fan_di_jiudian;
    /**
     * The item view can pass user actions back to the owner through this listener.
     */
    public OnItemActionListener lis;
}
