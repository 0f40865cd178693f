/*
 * Shows each list element as text via toString in the item_simple_text_next layout. It recycles
 * rows through a SimpleViewHolder kept in the view's tag.
 */
package com.jalvoto.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvoto.R;

import java.util.List;

public class SimpleListAdapter extends BaseAdapter {

	private Context context;
	private List items;

	public SimpleListAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		SimpleViewHolder holder;

		if (convertView == null) {
			holder = new SimpleViewHolder();
			// The context is cast to Activity to get its inflater, so this adapter must be built
			// with an Activity.
			convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.item_simple_text_next, null);
			holder.textView = (TextView) convertView.findViewById(R.id.tv_text);
			convertView.setTag(holder);
		} else {
			holder = (SimpleViewHolder) convertView.getTag();
		}

		// Text is set only when the list has elements; otherwise a recycled row keeps its old
		// text.
		if (items != null && items.size() > 0) {
			holder.textView.setText(items.get(position).toString());
		}

		return convertView;
	}

}
