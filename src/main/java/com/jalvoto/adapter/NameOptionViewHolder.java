/*
 * Caches the text view of one option row and the NameOptionAdapter passed to its constructor.
 */
package com.jalvoto.adapter;

import android.widget.TextView;

class NameOptionViewHolder {
	TextView textView;
    final NameOptionAdapter adapter;

    NameOptionViewHolder(NameOptionAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
