/*
 * Shows a list of string maps as single-choice options in the item_search_needs_logistics layout.
 * The field selected holds the chosen index, which starts at 0. getView draws that index in red
 * with the red border and every other row in grey. Rows are recycled through a
 * SingleChoiceViewHolder kept in the view's tag.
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

/**
 * 内部字段：本adapter使用一个SingleChoiceViewHolder作为视图持有类，在其中定义了view用于盛放单个item的数据。
 * 
 * 
 * <br/>
 * <a>Target.01</a> <br/>
 * 实现单选功能，记录当前选中的位置，并改变其样式 <br/>
 */
public class SingleChoiceAdapter extends BaseAdapter {
	/** 记录当前选中位置的变量，单选的关键 */
	private int selected = 0;
	/** 列表项的填充对象 */
	private LayoutInflater inflater;

	private List<HashMap<String, String>> items;
	private Context context;

	public SingleChoiceAdapter(List<HashMap<String, String>> items, Context context) {
		super();
		this.items = items;
		this.context = context;

		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * 获取选中的项的Index
	 */
	public int getSelected() {
		return this.selected;
	}

	/** 设置某一项为选中 */
	public void setSelected(int selected) {
		// 越界破坏性的错量判断
		if (0 <= selected && selected < this.items.size()) {
			// Indices outside 0..size-1, such as -1 or the size itself, are ignored and the old
			// selection stays. Nothing is redrawn here, so the caller has to notify the adapter
			// for the new style to show.
			this.selected = selected;
		}
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SingleChoiceViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_search_needs_logistics, null);
			holder = new SingleChoiceViewHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_content);
			convertView.setTag(holder);
		} else {
			holder = (SingleChoiceViewHolder) convertView.getTag();
		}
		// The option label is the map's "Name" value.
		holder.nameView.setText(this.items.get(position).get("Name"));

		// 设置样式
		if (this.selected == position) {
			// The style is reset on every bind, so recycled rows never keep a stale highlight.
			holder.nameView.setTextColor(context.getResources().getColor(R.color.color_Chinese_red));
			holder.nameView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.border_arrowed_option_read));

		} else {
			holder.nameView.setTextColor(Color.parseColor("#66000000"));
			holder.nameView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.border_arrowed_option_grey));
		}
		return convertView;

	}

}
