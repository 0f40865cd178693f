/*
 * Caches the image and three text views of one hotel row, so HotelListAdapter can rebind a
 * recycled row without lookups.
 */
package com.jalvoto;

import android.widget.TextView;

import com.prilevex.controls.ImageBox;

class HotelViewHolder {
    final HotelListAdapter adapter;
    ImageBox image;
    TextView hotelName;
    TextView price;
    TextView address;


    HotelViewHolder(HotelListAdapter adapter) {
        this.adapter = adapter;
    }
}
