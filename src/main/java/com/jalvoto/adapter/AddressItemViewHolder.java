/*
 * Caches the text views and delete button of one inflated address row, so getView can rebind a
 * recycled row without repeating findViewById lookups.
 */
package com.jalvoto.adapter;

import android.widget.Button;
import android.widget.TextView;

class AddressItemViewHolder {
    public TextView nameText;
    public TextView labelText;
    public TextView detailText;
    public TextView extraText;
    public TextView cityText;
    public TextView zipText;
    public TextView phoneText;
	Button deleteButton;

	AddressItemViewHolder(CommonAddressAdapter adapter) {
        this.adapter = adapter;
    }
 
    final CommonAddressAdapter adapter;
}
