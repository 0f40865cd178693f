/*
 * Caches the title, date and image views of one travel-note row, along with the adapter that
 * created it.
 */
package com.jalvoto.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class TravelNoteViewHolder {

	final TravelNoteAdapter adapter;
	TextView titleView;
	TextView dateView;
	ImageView imageView;

	TravelNoteViewHolder(TravelNoteAdapter adapter) {
		this.adapter = adapter;
	}

}
