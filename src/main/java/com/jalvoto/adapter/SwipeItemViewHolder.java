/*
 * Caches the name, address and delete button views of one favorite row for SwipeDataAdapter.
 */
package com.jalvoto.adapter;

import android.widget.Button;
import android.widget.TextView;

class SwipeItemViewHolder {
	TextView name;
    TextView address;
	Button deleteButton;

	SwipeItemViewHolder(SwipeDataAdapter adapter) {
        this.adapter = adapter;
    }

 
    final SwipeDataAdapter adapter;
}
