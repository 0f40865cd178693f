/*
 * Caches the seven views of one order row (type, title, time, price, action hint, action button
 * and status icon) with the OrderAdapter passed to its constructor, so bindOrderView calls
 * findViewById only for fresh rows.
 */
package com.jalvoto.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 订单界面ViewHolder类
 * 
 *
 */
class OrderViewHolder {

    public TextView orderTypeView;
    public TextView titleView;
    public TextView timeView;
    public TextView priceView;
    public TextView actionHintView;
    public TextView actionButton;
    public ImageView statusIcon;
    final OrderAdapter adapter;

    OrderViewHolder(OrderAdapter adapter) {
        super();
        this.adapter = adapter;
    }

}
