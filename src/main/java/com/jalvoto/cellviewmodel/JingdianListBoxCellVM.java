/*
 * Builds one list-cell model from a Jingdian_remenjingqu_resultSM: the id, picture, title and open
 * hours are copied, price and sales become text, and getViewClass pairs it with
 * JingdianListBoxCell.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.cellview.JingdianListBoxCell;
import com.jalvoto.servicemodel.Jingdian_remenjingqu_resultSM;
import com.prilevex.binding.ViewClassProvider;

/**
 * JingdianListBoxCell的ViewModel
 *
 */
public class JingdianListBoxCellVM implements ViewClassProvider {

    public String tupianUrl;
    public String biaoti;
    public String jiage;
    public String shijian;
    public String renshu;

    public int id;

    public JingdianListBoxCellVM(Jingdian_remenjingqu_resultSM s) {
        this.id = s.pid;
        tupianUrl = s.picture;
        biaoti = s.title;
        // Concatenating an empty string turns price into text, so 58 becomes "58"; sales is
        // handled the same way below.
        jiage = s.price + "";
        shijian = s.openHours;
        renshu = s.sales + "";

    }

    @Override
    public Class<?> getViewClass()
    {
        return JingdianListBoxCell.class;
    }
}
