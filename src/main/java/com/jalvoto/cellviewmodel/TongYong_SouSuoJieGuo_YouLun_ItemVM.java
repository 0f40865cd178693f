/*
 * A plain holder for one search-result row of this kind, with the image, id, day count, group
 * date, title and price all stored as strings. getViewClass names the row view.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.cellview.TongYong_SouSuoJieGuo_YouLun_Item;
import com.prilevex.binding.ViewClassProvider;

public class TongYong_SouSuoJieGuo_YouLun_ItemVM implements ViewClassProvider {

    public String imageViewSrc;
    public String id;
    public String tianshu;
    public String tuanqi;
    public String titleText;
    public String priceText;
    @Override
    public Class<?> getViewClass() {
        return TongYong_SouSuoJieGuo_YouLun_Item.class;
    }
}
