package com.jalvoto.bean;

/**
 * Fields are public, static and not final, so any code can reassign them for the whole process.
 * Default (-1) falls outside the 1 to 13 list.
 */
public class ShouCang_Type_entity {
    //组团ID：1 景点ID：2 酒店ID：3
    // 邮轮ID：4 游记ID：5 餐团ID：6
    // 自由行ID：7 定制ID：8 人物ID：9
    // 主题游ID:10 国酒ID:11 签证ID：12
    // 其它ID：13
    public static int Default = -1;
    public static int GenTuan = 1;
    public static int CanTuan = 6;
    public static int ZiYouXing = 7;
    public static int DingZhi = 8;
    public static int Personal = 9;
    public static int ZhuTiYou = 10;
    public static int YouLun = 4;
    public static int Hotel = 3;
    public static int GHotel = 11;
    public static int QianZheng = 12;
    public static int JingDian = 2;
    public static int YouJi = 5;
    public static int ther = 13;

}
