/*
 * Adapter for the places around the map point. It builds rows through createRow, binds name and
 * address, and lets setNewList replace the data and the highlighted row together.
 */
package com.jalvoto.location;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * 地图周边地点列表：每行名称加地址，selectedIndex 行高亮（-1 为不选）
 */
public class AroundPoiAdapter extends BaseAdapter {
	private final Context context;
	private List<PoiInfo> pois;
	/**
	 * -1 matches no position, so no row is highlighted.
	 */
	private int selectedIndex = -1;

	public AroundPoiAdapter(Context context, List<PoiInfo> pois) {
		this.context = context;
		this.pois = pois;
	}

	/**
	 * The caller's list reference is kept and not copied, and the adapter redraws at once.
	 */
	public void setNewList(List<PoiInfo> pois, int selectedIndex) {
		this.pois = pois;
		this.selectedIndex = selectedIndex;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list yields an empty adapter instead of an exception.
		return pois == null ? 0 : pois.size();
	}

	@Override
	public Object getItem(int position) {
		return pois.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row must come from createRow, because children 0 and 1 are read as name and
		// address.
		LinearLayout row = convertView == null ? createRow(context) : (LinearLayout) convertView;
		((TextView) row.getChildAt(0)).setText(pois.get(position).name);
		((TextView) row.getChildAt(1)).setText(pois.get(position).address);
		// The background is set on every bind, so a recycled row does not keep an old highlight.
		row.setBackgroundColor(position == selectedIndex ? Color.parseColor("#e0f0ff") : Color.TRANSPARENT);
		return row;
	}

	/**
	 * 一行：名称、地址两个 TextView
	 */
	static LinearLayout createRow(Context context) {
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.VERTICAL);
		// Padding values are raw pixels, not dp.
		row.setPadding(20, 15, 20, 15);
		row.addView(new TextView(context));
		TextView address = new TextView(context);
		address.setTextColor(Color.GRAY);
		row.addView(address);
		return row;
	}
}
