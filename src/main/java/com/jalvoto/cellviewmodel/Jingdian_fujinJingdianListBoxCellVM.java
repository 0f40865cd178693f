/*
 * Cell model for jingdian_fujinJingdianListBoxCell that two constructors fill with the same six
 * fields, one from a Jingdian_fujin_resultSM with capitalised names and one from a
 * Jingdiansousuo_requstSM with lowercase names.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.cellview.jingdian_fujinJingdianListBoxCell;
import com.jalvoto.servicemodel.Jingdian_fujin_resultSM;
import com.jalvoto.servicemodel.Jingdiansousuo_requstSM;
import com.prilevex.binding.ViewClassProvider;

/**
 * Jingdian_fujinJingdianListBoxCell的ViewModel
 *
 */
public class Jingdian_fujinJingdianListBoxCellVM implements ViewClassProvider {

    public String juli;
    public String tupianUrl;
    public String biaoti;
    public String jiage;
    public String shijian;
    public String renshu;

    public int id;

    public Jingdian_fujinJingdianListBoxCellVM(Jingdian_fujin_resultSM s) {
        this.id = s.PId;
        tupianUrl = s.Picture;
        biaoti = s.Title;
        // Price and sales are turned into text by concatenating an empty string, so a sales count
        // of 120 becomes "120".
        jiage = s.Price + "";
        shijian = s.OpenHours;
        renshu = s.Sales + "";
    }

    /**
     * Mirrors the constructor above field for field; a field added to one constructor needs adding
     * to the other.
     */
    public Jingdian_fujinJingdianListBoxCellVM(Jingdiansousuo_requstSM s) {
        this.id = s.pid;
        tupianUrl = s.picture;
        biaoti = s.title;
        jiage = s.price + "";
        shijian = s.openHours;
        renshu = s.sales + "";

    }

    @Override
    public Class<?> getViewClass()
    {
        return jingdian_fujinJingdianListBoxCell.class;
    }
}
