/*
 * Header cell for a section: it presents the section data source's title through ContentPresenter,
 * using TextSectionCell as the view for string content.
 */
package com.prilevex.controls;

import android.content.Context;

import com.prilevex.ContentPresenter;
import com.prilevex.binding.Bindable;

public class ListViewSectionCell extends ContentPresenter implements Bindable {


    public ListViewSectionCell(Context context) {
        super(context);
        setStringViewClass(TextSectionCell.class);
    }

    @Override
    public void bind(Object object) {
        // The bound object must be a ListViewSectionItem; only the title of its data source is
        // shown.
        ListViewSectionItem item = (ListViewSectionItem)object;
        this.setContent(item.dataSource.getTitle());
    }
}
