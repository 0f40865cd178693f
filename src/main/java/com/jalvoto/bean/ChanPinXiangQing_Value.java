/*
 * Static fields shared across the app for the product currently shown. Because they are static,
 * each write replaces the value for every reader.
 */
package com.jalvoto.bean;

import com.jalvoto.servicemodel.XianLu_TuanQi_Result_SM;
import com.jalvoto.servicemodel.ZiYouXing_TuanQiLieBiao_resultSM;

import java.util.ArrayList;

public class ChanPinXiangQing_Value {
    public static String chanpin_name = "";//产品名称
    /**
     * Null until some code assigns it, because no list is created here.
     */
    public static ArrayList<XianLu_TuanQi_Result_SM> date_list;//线路团期
    public static ArrayList<ZiYouXing_TuanQiLieBiao_resultSM> ziyouxing_date_list;//自由行团期数据集合
    public static String chanpin_jiage = "";//产品价格
    public static String feiyongxiangqing;//费用详情
    public static String qianzheng; //签证文本
    public static String yudingxuzhi; //预定须知文本
}
