/*
 * Plain public-field record of one flight option: airline, times, airports, cabin and price, all
 * held as strings.
 */
package com.jalvoto.bean;

public class GengHuanJiPiao {
    public String hangkonggongsi;
    public String qifeishijian;
    public String qifeijichang;
    public String jiangluoshijian;
    public String jiangluojichang;
    public String cangxing;
    public String jiage;
}
