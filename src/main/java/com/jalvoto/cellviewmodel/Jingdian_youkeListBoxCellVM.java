/*
 * Model for one row shown by Jingdian_youkeListBoxCell, either built empty or filled from a saved
 * contact record, with a CellActionListener that the caller attaches through setListener or the
 * public field.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.callback.CellActionListener;
import com.jalvoto.cellview.Jingdian_youkeListBoxCell;
import com.jalvoto.servicemodel.Changyonglianxiren_Liebiao_ResultSM;
import com.prilevex.binding.ViewClassProvider;

/**
 * Jingdian_youkeListBoxCell的ViewModel
 *
 */
public class Jingdian_youkeListBoxCellVM implements ViewClassProvider {

    /**
     * Text fields default to the empty string, so an instance built with the no-argument
     * constructor holds no null text.
     */
    public String xingming = "";
    public String dianhua = "";

    public String jipiao_youke_zhengjianleixing = "";
    public String jipiao_youke_leixing = "";
    public int jipiao_youke_Id;

    public String youke_zhengjianhaoma = "";
    public String youke_zhengjianleixing = "";
    /**
     * youke_ischengren starts true and istianjia starts false, and neither constructor changes
     * them.
     */
    public boolean youke_ischengren = true;
    public int youke_id;

    public boolean istianjia = false;
    public String xingbie = "";
    public String email = "";
    public String Postcode = "";
    public String address = "";

    public CellActionListener listener;


    @Override
    public Class<?> getViewClass() {
        return Jingdian_youkeListBoxCell.class;
    }

    public void setListener(CellActionListener listener) {
        this.listener = listener;
    }

    public Jingdian_youkeListBoxCellVM(Changyonglianxiren_Liebiao_ResultSM s) {
        this.xingming = s.Username;
        this.dianhua = s.Phone;

        // The contact's Id goes into jipiao_youke_Id, so youke_id stays 0 after this constructor.
        this.jipiao_youke_Id = s.Id;
        this.youke_zhengjianhaoma = s.Certificatesnum;
        this.youke_zhengjianleixing = s.Certificatestype;
        this.xingbie = s.Sex;
        this.email = s.Email;
    }

    public Jingdian_youkeListBoxCellVM() {

    }
}
