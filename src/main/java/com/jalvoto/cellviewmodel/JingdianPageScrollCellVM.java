/*
 * Model for one page-scroll cell that can be built from three different service models or left
 * empty; whichever source is used, id ends up as text and tupianUrl takes the source's picture or
 * URL string.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.cellview.JingdianPageScrollCell;
import com.jalvoto.servicemodel.Jingdianlunbo_resultSM;
import com.jalvoto.servicemodel.Shouyelunbo_ResultSM;
import com.jalvoto.servicemodel.Ziyouxing_xiangqing_imgsSM;
import com.prilevex.binding.ViewClassProvider;

/**
 * JingdianPageScrollCell视图模型
 *
 */
public class JingdianPageScrollCellVM implements ViewClassProvider {

    public String tupianUrl;
    public String index;
    public String id;
    public String Id;

    @Override
    public Class<?> getViewClass()
    {
        return JingdianPageScrollCell.class;
    }

    public JingdianPageScrollCellVM(Jingdianlunbo_resultSM m) {
        this.id = m.PId + "";
        this.tupianUrl = m.Picture;
        this.index = m.index;
    }

    /**
     * Only this constructor fills the capitalised Id alongside id, so the two string fields can
     * differ.
     */
    public JingdianPageScrollCellVM(Shouyelunbo_ResultSM m) {
        this.id = m.id + "";
        this.Id = m.Id + "";
        this.tupianUrl = m.url;
        this.index = null;
    }

    /**
     * Leaves every field null for callers that fill them afterwards.
     */
    public JingdianPageScrollCellVM(){

    }

    public JingdianPageScrollCellVM(Ziyouxing_xiangqing_imgsSM m) {
        this.id = m.Id;
        this.tupianUrl = m.ImgUrl;
        this.index = null;
    }
}
