/*
 * Shows a list of string maps as single-line titles in the item layout, reading each title from
 * the "titel" key. Rows are recycled through a TitleViewHolder kept in the view's tag.
 */
package com.jalvoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvoto.R;

import java.util.ArrayList;
import java.util.Map;

public class TitleAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<Map<String, String>> items;
	private LayoutInflater inflater;

	public TitleAdapter(Context context, ArrayList<Map<String, String>> items) {
		this.context = context;
		this.items = items;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// A null list gives zero rows.
		return this.items == null ? 0 : this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items == null ? null : this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TitleViewHolder holder;
		if (convertView == null) {
			holder = new TitleViewHolder();
			convertView = this.inflater.inflate(R.layout.item, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.title);
			convertView.setTag(holder);
		} else {
			holder = (TitleViewHolder) convertView.getTag();
		}
		// The key is spelled "titel"; the maps must use that spelling.
		String title = this.items.get(position).get("titel");
		// Joining with "" turns a missing value into the text "null".
		holder.titleView.setText("" + title);
		return convertView;
	}

}
