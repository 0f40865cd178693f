/*
 * Lists option maps as rows that show each map's "WENZI" value, with one row marked as selected.
 * getView paints the row at the selected index blue with selected_icon on the right, and every
 * other row black with no icon. setSelectedPosition does not notify the list, so visible rows
 * update on the next getView.
 */
package com.jalvoto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvoto.R;

import java.util.HashMap;
import java.util.List;

public class TextOptionAdapter extends BaseAdapter {

	private List<HashMap<String, String>> items;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Starts at 0, so the first row shows as selected until a caller moves it.
	 */
	private int selectedPosition = 0;

	public TextOptionAdapter(List<HashMap<String, String>> items,
			Context context) {
		this.items = items;
		this.context = context;
		inflater = LayoutInflater.from(context);

	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	/**
	 * Out-of-range values are ignored: with 3 items, 3 or -1 keep the old index.
	 */
	public void setSelectedPosition(int pos) {
		if (pos >= 0 && pos < items.size()) {
			selectedPosition = pos;
		}

	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextOptionViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.option_item, null);
			holder = new TextOptionViewHolder(this);
			holder.textView = (TextView) convertView
					.findViewById(R.id.text_option_item);
			convertView.setTag(holder);
		} else {
			holder = (TextOptionViewHolder) convertView.getTag();

		}
		holder.textView.setText(items.get(position).get("WENZI"));
		// Both branches reset the colour and the icon, so a recycled row drops the previous row's
		// look. Passing 0 for all four sides clears any drawable.
		if (selectedPosition == position) {
			holder.textView.setTextColor(context.getResources().getColor(
					R.color.selected_blue));
			holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.selected_icon, 0);
		} else {
			holder.textView.setTextColor(Color.parseColor("#000000"));
			holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
		return convertView;
	}
}
