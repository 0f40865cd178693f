/*
 * Generic list adapter base that keeps its rows in a public ArrayList and leaves row views to
 * subclasses: getView calls createView directly, and each item id is its position.
 */
package com.jalvoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class BaseListAdapter<T> extends BaseAdapter {

	public ArrayList<T> items = new ArrayList<T>();
	protected Context context;
	protected LayoutInflater inflater;

	public BaseListAdapter(Context context) {
		super();
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
	}

	/**
	 * With clear false the new rows are appended after the existing ones; passing a null list
	 * makes addAll throw.
	 */
	public void addItems(ArrayList<T> items, boolean clear) {
		if (clear)
			this.items.clear();
		this.items.addAll(items);
	}

	public int getCount() {
		return (items != null ? items.size() : 0);
	}

	public Object getItem(int i) {
		return items.get(i);
	}

	public long getItemId(int position) {
		return position;
	}

	public abstract View createView(int position, View convertView,
			ViewGroup parent);

	public View getView(int position, View convertView, ViewGroup parent) {
		return createView(position, convertView, parent);
	}
}
