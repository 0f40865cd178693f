/*
 * Caches the text views and delete button of one contact row, stored as the row's tag by
 * CommonContactAdapter.
 */
package com.jalvoto.adapter;

import android.widget.Button;
import android.widget.TextView;

class ContactItemViewHolder {
    public TextView nameText;
    public TextView detailText;
    public TextView subText;
    public TextView extraText;
	Button deleteButton;

	ContactItemViewHolder(CommonContactAdapter adapter) {
        this.adapter = adapter;
    }
 
    final CommonContactAdapter adapter;
}
