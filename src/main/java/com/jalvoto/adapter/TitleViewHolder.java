package com.jalvoto.adapter;

import android.widget.TextView;

/**
 * Caches the title view of one title row.
 */
class TitleViewHolder {
	TextView titleView;
}
