package com.jalvoto.adapter;

import android.widget.TextView;

/**
 * Caches the label view of one single-choice row.
 */
class SingleChoiceViewHolder {
	TextView nameView;
}
