/*
 * A plain holder of display strings for one list item, filled field by field because it has no
 * constructor; getViewClass names the item view.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.view.LvYouBaoXianActivity_item;
import com.prilevex.binding.ViewClassProvider;

public class LvYouBaoXianActivityVM implements ViewClassProvider {
    @Override
    public Class<?> getViewClass() {
        return LvYouBaoXianActivity_item.class;
    }

    public String titleValue;
    public String priceValue;
    public String contentValue;
    public String renshuValue;
}
