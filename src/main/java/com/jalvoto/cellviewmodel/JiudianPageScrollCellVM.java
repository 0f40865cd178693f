/*
 * Holds one picture URL for a paging scroll cell, and either of two service-model record types can
 * fill it; getViewClass names the view that renders it.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.cellview.JiudianPageScrollCell;
import com.jalvoto.servicemodel.JiudianXiangqing_Guoji_HotelImagesSM;
import com.jalvoto.servicemodel.JiudianXiangqing_Guonei_LocationsSM;
import com.prilevex.binding.ViewClassProvider;

public class JiudianPageScrollCellVM implements ViewClassProvider {
    @Override
    public Class<?> getViewClass() {
        return JiudianPageScrollCell.class;
    }

    public String tupianUrl;
    /**
     * Neither constructor sets xiangqingURL, so it stays null unless a caller assigns it.
     */
    public String xiangqingURL;

    public JiudianPageScrollCellVM(JiudianXiangqing_Guoji_HotelImagesSM jiudianXiangqingGuojiHotelImagesSM)  {
        super();
        this.tupianUrl = jiudianXiangqingGuojiHotelImagesSM.url;
    }
    public JiudianPageScrollCellVM(JiudianXiangqing_Guonei_LocationsSM locationsSM)  {
        super();
        this.tupianUrl = locationsSM.Url;
    }
}
