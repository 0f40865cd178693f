/*
 * Adapter that serves a fixed list of strings to Dianping_GengduoActivity's drop-down menus,
 * inflating the platform's one-line list row for each option.
 */
package com.jalvoto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * One text row per option of the drop-down menus.
 */
class StringArrayAdapter extends BaseAdapter {
    final Dianping_GengduoActivity activity;
    private final List<String> options;

    StringArrayAdapter(Dianping_GengduoActivity activity, List<String> options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the row index, since options carry no ids of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is assumed to be the TextView this adapter inflated earlier.
        // attachToRoot is false because the list adds the row itself.
        TextView text = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false));
        text.setText(options.get(position));
        return text;
    }
}
