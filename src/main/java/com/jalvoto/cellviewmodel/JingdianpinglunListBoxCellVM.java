/*
 * Copies PId, Avatar, UserName, Date and Content from a Jingdianpinglun_itemsSM into one review
 * cell model, which getViewClass pairs with JingdianpinglunListBoxCell.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.cellview.JingdianpinglunListBoxCell;
import com.jalvoto.servicemodel.Jingdianpinglun_itemsSM;
import com.prilevex.binding.ViewClassProvider;

/**
 * JingdianpinglunListBoxCell的ViewModel
 *
 */
public class JingdianpinglunListBoxCellVM implements ViewClassProvider {

    public String touxiangURL;
    public String xingming;
    public String shijian;
    /**
     * The constructor never sets youyong, so every instance holds "3" unless a caller overwrites
     * it.
     */
    public String youyong = "3";
    public String neirong;

    public int id;


    public JingdianpinglunListBoxCellVM(Jingdianpinglun_itemsSM s) {
        this.id = s.PId;
        touxiangURL = s.Avatar;
        xingming = s.UserName;
        shijian = s.Date;
        neirong = s.Content;
    }

    @Override
    public Class<?> getViewClass()
    {
        return JingdianpinglunListBoxCell.class;
    }
}
