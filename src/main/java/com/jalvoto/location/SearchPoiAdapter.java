/*
 * Adapter showing keyword-search places. It shares the caller's list and builds rows with
 * AroundPoiAdapter.createRow, so both lists look the same.
 */
package com.jalvoto.location;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 关键词搜索结果列表：每行名称加地址。列表由调用方原地更新后 notifyDataSetChanged。
 */
public class SearchPoiAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * This is the caller's own list; changes made to it show after notifyDataSetChanged.
	 */
	private final List<LocationBean> locations;

	public SearchPoiAdapter(Context context, List<LocationBean> locations) {
		this.context = context;
		this.locations = locations;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows.
		return locations == null ? 0 : locations.size();
	}

	@Override
	public Object getItem(int position) {
		return locations.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows use the same two-TextView layout as the nearby list, so recycled rows must come
		// from createRow.
		LinearLayout row = convertView == null ? AroundPoiAdapter.createRow(context) : (LinearLayout) convertView;
		((TextView) row.getChildAt(0)).setText(locations.get(position).locName);
		((TextView) row.getChildAt(1)).setText(locations.get(position).address);
		// Unlike the nearby list, rows here are never highlighted.
		return row;
	}
}
