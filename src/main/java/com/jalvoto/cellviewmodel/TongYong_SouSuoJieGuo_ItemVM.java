/*
 * A plain holder of text fields for one search-result row (image source, id, title, price and two
 * count fields), set directly by callers; getViewClass names the row view.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.cellview.TongYong_SouSuoJieGuo_Item;
import com.prilevex.binding.ViewClassProvider;

public class TongYong_SouSuoJieGuo_ItemVM implements ViewClassProvider {


    public String imageViewSrc;
    public String id;
    public String titleText;
    public String priceText;
    public String manyiduText;
    public String chuyourenshuText;
    @Override
    public Class<?> getViewClass() {
        return TongYong_SouSuoJieGuo_Item.class;
    }
}
