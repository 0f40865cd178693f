/*
 * Caches the key and value TextViews of one row for KeyValueAdapter.
 */
package com.jalvoto.adapter;

import android.widget.TextView;

class KeyValueHolder {
	final KeyValueAdapter adapter;
	
	KeyValueHolder(KeyValueAdapter adapter) {
		this.adapter = adapter;

	}
	

	
	TextView keyView;
	TextView valueView;
}
