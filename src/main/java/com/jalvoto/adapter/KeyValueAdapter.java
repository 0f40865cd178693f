/*
 * Feeds a ListView with label/value rows taken from two parallel arrays, and reuses row views
 * through a KeyValueHolder stored in each view's tag.
 */
package com.jalvoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvoto.R;

public class KeyValueAdapter extends BaseAdapter {
	
	private Context context;
	private LayoutInflater inflater;
	private String[] keys;
	private String[] values;

	/**
	 * values must have at least as many entries as keys, because getView indexes both arrays with
	 * the same position.
	 */
	public KeyValueAdapter(String[] keys, String[] values, Context context) {
		this.keys = keys;
		this.values = values;
		this.context = context;
	}

	@Override
	public int getCount() {
		return	null == this.keys ? 0 : this.keys.length;
	}

	@Override
	public Object getItem(int position) {
		return null == this.keys ? null : this.keys[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		KeyValueHolder holder = null;
		
		if(null == convertView) {
			holder = new KeyValueHolder(this);
			// The inflater is created on first use, since the constructor does not build one.
			if (null == inflater) {
				inflater = LayoutInflater.from(context);
			}
			// Inflating against parent without attaching gives the row the list's layout params.
			convertView = inflater.inflate(
					R.layout.guihuanzhexinxi_listviewitem, parent, false);
			holder.keyView = (TextView)convertView.findViewById(R.id.tv_name);
			holder.valueView = (TextView)convertView.findViewById(R.id.tv_thesame);
			
			convertView.setTag(holder);
		}
		else{
			holder = (KeyValueHolder)convertView.getTag();
		}
		holder.keyView.setText(keys[position]);
		holder.valueView.setText(values[position]);
		
		return convertView;
	}
}
