/*
 * Holds the icon, title and hint views of one service row, kept as the row's tag.
 */
package com.jalvoto.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ServiceListViewHolder {
    public ImageView icon;
    public TextView title;
    public TextView hint;
    final ServiceListAdapter adapter;

    ServiceListViewHolder(ServiceListAdapter adapter) {
        this.adapter = adapter;
    }
}
