package com.jalvoto.adapter;

import android.widget.TextView;

/**
 * Caches a route row's three text views: start place, destination and date.
 */
class RouteViewHolder {
	TextView startPlaceView;
	TextView destnPlaceView;
	TextView startDateView;
}
