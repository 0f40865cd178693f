/*
 * A plain holder of hotel display strings (image, name, address, star level, price) for one
 * selectable item; getViewClass names the view.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.cellview.ZiYouXing_GengHuanJiuDian_Item;
import com.prilevex.binding.ViewClassProvider;

public class ZiYouXing_GengHuanJiuDian_ItemVM implements ViewClassProvider {
    @Override
    public Class<?> getViewClass() {
        return ZiYouXing_GengHuanJiuDian_Item.class;
    }

    public String imageViewSrc;
    public String jiudianmingcheng;
    public String dizhi;
    public String xingji;
    public String jiage;
}
