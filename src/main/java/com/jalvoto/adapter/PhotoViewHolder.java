package com.jalvoto.adapter;

import android.widget.TextView;

import com.prilevex.controls.ImageBox;

class PhotoViewHolder {

    public TextView titleView;
    public TextView priceView;
    public ImageBox imageView;
    /**
     * Row views are found once and stored in the row tag for reuse.
     */
    final PhotoListAdapter adapter;

    PhotoViewHolder(PhotoListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

}
