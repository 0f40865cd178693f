/*
 * Copies ticketId, ticketName, price and orgPrice from a Jingdianxiangqing_ticketsSM into
 * menpiaoID, biaoti, xianjia and yuanjia, and names Jingdian_chanpinxiangqingCell as its view
 * class.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.cellview.Jingdian_chanpinxiangqingCell;
import com.jalvoto.servicemodel.Jingdianxiangqing_ticketsSM;
import com.prilevex.binding.ViewClassProvider;

/**
 * Jingdian_chanpinxiangqingCell的ViewModel
 *
 */
public class Jingdian_chanpinxiangqingCellVM implements ViewClassProvider {

    public String biaoti;
    /**
     * Both prices are kept as float rather than converted to text.
     */
    public float xianjia;
    public float yuanjia;

    public int menpiaoID;

    public Jingdian_chanpinxiangqingCellVM(Jingdianxiangqing_ticketsSM s){
        menpiaoID=s.ticketId;
        biaoti = s.ticketName;
        xianjia = s.price;
        yuanjia = s.orgPrice;

    }

    @Override
    public Class<?> getViewClass()
    {
        return Jingdian_chanpinxiangqingCell.class;
    }
}
