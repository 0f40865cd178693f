package com.jalvoto.adapter;

import android.widget.TextView;

/**
 * Caches the name and section header views of a contact row.
 */
final class SortedViewHolder {
	TextView nameView;
	TextView sectionView;
}
