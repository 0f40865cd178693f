/*
 * Holds the title, subtitle, price, image and status views of one row, plus the OrderListAdapter
 * passed to its constructor.
 */
package com.jalvoto.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ListItemHolder {

    TextView titleView;
    TextView subtitleView;
    TextView priceView;
    ImageView imageView;
    TextView statusView;
    final OrderListAdapter adapter;

    ListItemHolder(OrderListAdapter orderListAdapter) {
        adapter = orderListAdapter;
    }

}
