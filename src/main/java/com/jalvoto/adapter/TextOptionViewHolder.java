/*
 * Caches the text view of one option row and the TextOptionAdapter passed to its constructor.
 */
package com.jalvoto.adapter;

import android.widget.TextView;

/**
 * 文字选项类
 * 
 *
 */
class TextOptionViewHolder {
    TextView textView;
    final TextOptionAdapter adapter;

    TextOptionViewHolder(TextOptionAdapter adapter) {
        super();
        this.adapter = adapter;
    }

}
