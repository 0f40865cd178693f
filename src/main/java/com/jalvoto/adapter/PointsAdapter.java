/*
 * Binds PointsRecord entries to points_log_item rows showing name, time and points, with a label
 * chosen by the sign of the points value.
 */
package com.jalvoto.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.listmodel.PointsRecord;
import com.jalvoto.tools.UriPathUtil;

public class PointsAdapter extends BaseListAdapter<PointsRecord> {

	public PointsAdapter(Context context) {
		super(context);
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		return bindPointsView(position, convertView, parent);
	}

	public View bindPointsView(int position, View convertView, ViewGroup parent) {
		PointsViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.points_log_item, null);

			holder = new PointsViewHolder(this);

			holder.nameView = (TextView) convertView.findViewById(R.id.name);
			holder.dateView = (TextView) convertView.findViewById(R.id.date);
			holder.pointsLabelView = (TextView) convertView
					.findViewById(R.id.pointsLabel);
			holder.valueView = (TextView) convertView
					.findViewById(R.id.pointsValue);
			convertView.setTag(holder);
		} else {

			holder = (PointsViewHolder) convertView.getTag();
		}

		final PointsRecord point = items.get(position);
		holder.nameView.setText(point.name);
		holder.dateView.setText(point.time);
		// A points string that UriPathUtil.isBlank reports as blank leaves the label unchanged, so
		// it keeps the text from the layout or from the recycled row. Otherwise the text must
		// parse as an int. "15" picks the first label, while "0" or "-15" picks the second. Text
		// such as "1.5" throws NumberFormatException.
		if(!UriPathUtil.isBlank(items.get(position).points))
		{
		if(Integer.parseInt(items.get(position).points)>0)
			holder.pointsLabelView.setText("获得积分：");
		else
			holder.pointsLabelView.setText("消耗积分：");
		}
		holder.valueView.setText(point.points);

		return convertView;

	}

}
