/*
 * Shows a list of coupons, each a map from string keys to values, as rows with a name, two
 * normalised times and an image. getView inflates a row once, caches its views in a
 * CouponViewHolder2 stored as the row's tag, and on every call rebinds from the map at that
 * position. Images load through an xUtils BitmapUtils set up in the constructor.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Map;

public class CouponAdapter2 extends BaseAdapter {
	private Context context;

	private LayoutInflater inflater = null;

	private ArrayList<Map<String, Object>> coupons = null;

	private BitmapUtils bitmapUtils = null;

	/**
	 * One shared formatter is used both to parse and to print, which normalises each time string
	 * to exactly this pattern.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	private String auid;

	private String expiredTime;

	private String marketPrice;

	private String name;

	private String receiveTime;

	private String pic;

	public CouponAdapter2(Context context,
			ArrayList<Map<String, Object>> coupons) {
		this.context = context;

		this.coupons = coupons;

		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// bitmap cache
		String cacheDir = context.getCacheDir().getAbsolutePath();
		// Images are cached in memory and under the app cache directory, scaled to at most 300 by
		// 300, decoded as ALPHA_8, shown with default_none_image while loading and on failure, and
		// fetched by up to 5 threads.
		bitmapUtils = new BitmapUtils(context, cacheDir)
				.configMemoryCacheEnabled(true)
				.configDefaultBitmapMaxSize(300, 300)

				// 计算Item的ImageView的大小及下述两个属性
				.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
				.configDefaultLoadingImage(R.drawable.default_none_image)// 初始显示
				.configDefaultLoadFailedImage(R.drawable.default_none_image)
				// 加载失败显示
				.configThreadPoolSize(5); // 线程池线程数量
	}

	@Override
	public int getCount() {
		return coupons == null ? 0 : coupons.size();
	}

	@Override
	public Object getItem(int position) {
		return coupons == null ? null : coupons.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CouponViewHolder2 holder = null;

		if (convertView == null) {
			holder = new CouponViewHolder2();
			convertView = inflater.inflate(R.layout.mine_coupon_item2, parent,
					false);

			holder.titleView = (TextView) convertView
					.findViewById(R.id.title_coupon_mine2);
			holder.startTimeView = (TextView) convertView
					.findViewById(R.id.time_coupon_mine2_1);
			holder.endTimeView = (TextView) convertView
					.findViewById(R.id.time2_coupon_mine2_2);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.coupon_imge_mine2);

			convertView.setTag(holder);
		} else {
			holder = (CouponViewHolder2) convertView.getTag();
		}

		Map<String, Object> dic = coupons.get(position);
		// 存储数据到各对应对象
		auid = dic.get("auid").toString();
		expiredTime = dic.get("ExpiredTime").toString();
		marketPrice = dic.get("MarketPrice").toString();
		name = dic.get("Name").toString();
		receiveTime = dic.get("ReceiveTime").toString();
		pic = dic.get("Pic").toString();
		// 绑定数据
		holder.titleView.setText(name);
		String startTime = receiveTime;
		if (startTime != null) {
			// A timestamp with a T between date and time is turned into space-separated form so
			// the yyyy-MM-dd HH:mm:ss pattern can parse it.
			if (startTime.contains("T")) {
				startTime = startTime.replace("T", " ");
			}
		}

		if (startTime != null) {
			try {
				// parse reads from the start and ignores trailing text, so anything after the
				// seconds, such as a fraction or a zone suffix, is dropped; text that does not
				// match shows as an empty label instead of failing the row.
				startTime = dateFormat.format(dateFormat.parse(startTime));
			} catch (ParseException e) {
				startTime = "";
				e.printStackTrace();
			}
		}

		holder.startTimeView.setText(startTime);

		String endTime = expiredTime;
		if (endTime != null) {
			if (endTime.contains("T")) {
				endTime = endTime.replace("T", " ");
			}
		}

		if (endTime != null) {
			try {
				endTime = dateFormat.format(dateFormat.parse(endTime));
			} catch (ParseException e) {
				endTime = "";
				e.printStackTrace();
			}
		}

		holder.endTimeView.setText(endTime);
		// display loads asynchronously, so a recycled row shows the loading image until its new
		// picture arrives.
		bitmapUtils.display(holder.imageView, pic);
		return convertView;
	}

}
