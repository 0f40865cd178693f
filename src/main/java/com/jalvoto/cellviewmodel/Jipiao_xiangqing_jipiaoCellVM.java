/*
 * Converts one cabin record from the flight service model into a bindable cell model. It copies
 * the cabin code and name, the adult and child fares, the taxes and the rules text. It also builds
 * one display string from the cabin name, the discount and the remaining stock. getViewClass tells
 * the binding layer which cell view renders it.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.bean.ChaxunJipiao;
import com.jalvoto.cellview.Jipiao_xiangqing_jipiaoCell;
import com.jalvoto.servicemodel.Jipiao_Xiangqing_JipiaoSM;
import com.prilevex.binding.ViewClassProvider;

public class Jipiao_xiangqing_jipiaoCellVM implements ViewClassProvider {


    @Override
    public Class<?> getViewClass() {
        return Jipiao_xiangqing_jipiaoCell.class;
    }

    public String CabinCode;  //舱位
    public String CabinTypeName;  //舱位名称
    public String cangweixinxi;//舱位信息，舱位名称+舱位折扣
    public float chengrenJiage;  //成人价格
    public float ertongJiage; //儿童价格
    public float chengrenshui; //成人税费
    public float ertongshui; //儿童税费
    public String tuigaixinxi; //退改签签购规定
    public ChaxunJipiao chaxunJipiao;

    public Jipiao_xiangqing_jipiaoCellVM(Jipiao_Xiangqing_JipiaoSM jipiao_xiangqing_jipiaoSM, ChaxunJipiao chaxunJipiao) {
        super();
        this.chaxunJipiao =  chaxunJipiao;

        // The cast drops any fraction of the rate before the text is built, so 85.9 becomes 85.
        int Discount = (int) jipiao_xiangqing_jipiaoSM.DiscountRateExp;
        this.CabinCode = jipiao_xiangqing_jipiaoSM.CabinCode;
        this.CabinTypeName = jipiao_xiangqing_jipiaoSM.CabinTypeName;
        // Only a value of exactly 100 counts as full price, e.g. Stock 9 gives the cabin name
        // followed by 全价9张.
        if (Discount == 100) {
            this.cangweixinxi = CabinTypeName + "全价"+jipiao_xiangqing_jipiaoSM.Stock+"张";
        } else {
            // The integer is split into tens and units to form a decimal, e.g. 85 gives 8.5折 and 5
            // gives 0.5折.
            String discountS = "" + Discount / 10 + "." + Discount % 10 + "折"+jipiao_xiangqing_jipiaoSM.Stock+"张";
            this.cangweixinxi = CabinTypeName + discountS;
        }
        this.chengrenJiage = jipiao_xiangqing_jipiaoSM.AdultPrice;
        this.ertongJiage =  jipiao_xiangqing_jipiaoSM.ChildPrice; //儿童价格
        this.chengrenshui = jipiao_xiangqing_jipiaoSM.AdultTaxes; //成人税费
        this.ertongshui= jipiao_xiangqing_jipiaoSM.ChildTaxes; //儿童税费
        this.tuigaixinxi = jipiao_xiangqing_jipiaoSM.Rules; //退改签签购规定

    }
}
