/*
 * Holds one draft row's title, time and cover views, stored as that row's tag so they can be
 * reused.
 */
package com.jalvoto.fragment;

import android.widget.ImageView;
import android.widget.TextView;

class DraftViewHolder {

    TextView timeView;
    TextView titleView;
    ImageView coverView;
    final YoujiDraftAdapter adapter;

    DraftViewHolder(YoujiDraftAdapter adapter) {
        this.adapter = adapter;
    }
}
