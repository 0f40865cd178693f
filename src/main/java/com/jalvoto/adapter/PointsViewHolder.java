/*
 * Caches the name, date, points label and points value views of one points row, with the
 * PointsAdapter passed to its constructor.
 */
package com.jalvoto.adapter;

import android.widget.TextView;

class PointsViewHolder {

	public TextView nameView;
	public TextView dateView;
	public TextView pointsLabelView;
	public TextView valueView;
	final PointsAdapter adapter;

	PointsViewHolder(PointsAdapter adapter) {
		super();
		this.adapter = adapter;
	}

}
