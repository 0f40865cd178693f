package com.jalvoto.adapter;

import android.widget.TextView;

/**
 * Caches the single text view of a simple row.
 */
class SimpleViewHolder {
	TextView textView;
}
