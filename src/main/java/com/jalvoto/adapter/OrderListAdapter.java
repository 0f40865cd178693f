/*
 * Binds order rows, each a map from string keys to values, into a ListView, using a view holder
 * stored in the row's tag. Icons load through one BitmapUtils instance per adapter, cached in
 * memory and under the app cache directory. Text fields are read from fixed map keys.
 */
package com.jalvoto.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvoto.R;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.Map;

public class OrderListAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private ArrayList<Map<String, Object>> items;
	private BitmapUtils bitmapUtils;

	public OrderListAdapter(ArrayList<Map<String, Object>> items, Context context) {
		this.items = items;
		this.context = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		//图片缓存设置
		String path = context.getCacheDir().getAbsolutePath();
		// Images are decoded at most 300 by 300 as ALPHA_8 on five loader threads, and loading_img
		// is shown both while loading and when loading fails.
		this.bitmapUtils = new BitmapUtils(context, path)
				.configMemoryCacheEnabled(true)
				.configDefaultBitmapMaxSize(300, 300)
				.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
				.configDefaultLoadingImage(R.drawable.loading_img)
				.configDefaultLoadFailedImage(R.drawable.loading_img)
				.configThreadPoolSize(5)
				;
	}

	@Override
	public int getCount() {
		return (null == items) ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return (null == items) ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListItemHolder holder = null;
		// A recycled row already carries its holder in its tag, so the view lookups only run for
		// newly inflated rows.
		if (null == convertView) {
			holder = new ListItemHolder(this);
			convertView = this.inflater.inflate(R.layout.order_list_item,
					parent, false);
			holder.statusView = (TextView) convertView
					.findViewById(R.id.tv_comment);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.order_image);
			holder.priceView = (TextView) convertView
					.findViewById(R.id.tv_huiyuantejia);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.tv_sanxiadayuhai);
			holder.subtitleView = (TextView) convertView
					.findViewById(R.id.tv_secondtitle);
			convertView.setTag(holder);
		} else {
			holder = (ListItemHolder) convertView.getTag();
		}

		Map<String, Object> item = items.get(position);
		// orderCount goes through string concatenation, so a missing value shows as "null人".
		// comIconPath, showPrice, insurerName and mark have toString called on them and must be
		// present and non-null.
		if (null != item) {
			bitmapUtils.display(holder.imageView, item.get("comIconPath").toString());

			holder.statusView.setText(item.get("orderCount") + "人");
			holder.priceView.setText(item.get("showPrice").toString());
			holder.titleView.setText(item.get("insurerName").toString());
			holder.subtitleView.setText(item.get("mark").toString());
		}

		return convertView;
	}
}
