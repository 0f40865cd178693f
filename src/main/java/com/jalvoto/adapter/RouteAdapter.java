/*
 * Shows route entries stored as string maps in the item_route_result_list layout. Each row reads
 * the "startPlace", "destnPlace" and "startDate" keys into three text views. Rows are recycled
 * through a RouteViewHolder stored in the view's tag.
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

public class RouteAdapter extends BaseAdapter {

	private ArrayList<Map<String, String>> items;
	private Context context;
	private LayoutInflater inflater;

	public RouteAdapter(ArrayList<Map<String, String>> items, Context context) {
		this.items = items;
		this.context = context;
		// The inflater is fetched once from the context's system service and reused for every row.
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return this.items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		// A null list yields null for any position.
		return this.items == null ? null : this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View converView, ViewGroup parent) {

		RouteViewHolder holder;

		if (converView == null) {
			// Inflating against the parent with attachToRoot false applies the row's layout
			// parameters without adding it to the list yet.
			converView = inflater.inflate(R.layout.item_route_result_list,
					parent, false);
			holder = new RouteViewHolder();
			holder.startPlaceView = (TextView) converView
					.findViewById(R.id.start_place);
			holder.destnPlaceView = (TextView) converView
					.findViewById(R.id.destination_place);
			holder.startDateView = (TextView) converView.findViewById(R.id.date);
			converView.setTag(holder);
		} else {
			holder = (RouteViewHolder) converView.getTag();
		}
		Map<String, String> item = this.items.get(position);
		if (item == null) {
			return null;
		}
		// A key that is missing from the map gives null, which leaves the text view empty.
		holder.startPlaceView.setText(item.get("startPlace"));
		holder.destnPlaceView.setText(item.get("destnPlace"));
		holder.startDateView.setText(item.get("startDate"));
		return converView;
	}

}
