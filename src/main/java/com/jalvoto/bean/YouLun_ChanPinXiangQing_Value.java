/*
 * Process-wide static slots for one cruise product's details; writing any field replaces what
 * every reader sees, so only one product is held at a time.
 */
package com.jalvoto.bean;

import com.jalvoto.servicemodel.YouLunChanPin_Result_DatePrice_SM;

import java.util.ArrayList;

public class YouLun_ChanPinXiangQing_Value {

    // 邮轮产品查看酒店房间
    public static ArrayList<YouLunChanPin_Result_DatePrice_SM> datePrice_list = null;// 放着价格

    /** 邮轮名称 **/
    public static String chanpin_ming = "";
    /** 邮轮编号 **/
    public static String chanpin_bianhao = "";

    /** 邮轮预定须知 **/
    public static String yudingxuzhi;
    /** 旅游送行程静点描述 **/
    public static String jingdianzhinan;
    /** 邮轮费用解释 **/
    public static String feiyongxiangqing;
    /** 邮轮行程详情介绍 **/
    public static String xingchengxiangqing;
    /** 邮轮备注 **/
    public static String beizhu;

}
