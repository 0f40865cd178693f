/*
 * Binds coupon view models to rows of the mycoupon_list_item layout, showing each coupon's
 * picture, name and status. createView, the override of BaseListAdapter, hands off to
 * bindCouponView, which reads from the inherited items list and inflater. Pictures load through
 * one BitmapUtils per adapter, from URLs that ImageUrlHelper builds out of each model's pic field.
 */
package com.jalvoto.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.cellviewmodel.Gerenzhongxin_WodeyouhuiquanVM;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.controls.ImageBox;
import com.lidroid.xutils.BitmapUtils;

import java.io.File;

public class CouponAdapter extends BaseListAdapter<Gerenzhongxin_WodeyouhuiquanVM> {

	/**
	 * One image loader per adapter, created in the constructor from the context passed in.
	 */
	private BitmapUtils bitmapUtils;
	private Context context2;
	public CouponAdapter(Context context) {
		super(context);
	    this.context=context2;
		initBitmapUtils(context);
	}

	/**
	 * Builds the loader only while bitmapUtils is null, so a second call does nothing. Images are
	 * cached in memory and under the app cache directory, capped at 300x300 pixels, decoded as
	 * ALPHA_8, shown as default_icon while loading and on failure, and fetched by five threads.
	 */
	private void initBitmapUtils(Context context) {
		File cacheDir = context.getCacheDir();
		String path = cacheDir.getAbsolutePath();
		if (bitmapUtils == null) {

			bitmapUtils = new BitmapUtils(context, path)
					.configMemoryCacheEnabled(true)
					.configDefaultBitmapMaxSize(300, 300)
					.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
					.configDefaultLoadingImage(R.drawable.default_icon)
					.configDefaultLoadFailedImage(R.drawable.default_icon)
					.configThreadPoolSize(5);
		}

	}
	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		return bindCouponView(position, convertView, parent);
	}
	public View bindCouponView(int position, View convertView, ViewGroup parent) {
		CouponViewHolder holder;
		// A new row inflates the layout and keeps its three views in a holder set as the view's
		// tag. A recycled row reads that holder back, so findViewById runs once per row view.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.mycoupon_list_item, null);

			holder = new CouponViewHolder(this);
			holder.imageView=(ImageBox) convertView.findViewById(R.id.cover);
			holder.nameView = (TextView) convertView.findViewById(R.id.couponName);
			holder.statusView = (TextView) convertView.findViewById(R.id.status);
			convertView.setTag(holder);
		} else {

			holder = (CouponViewHolder) convertView.getTag();
		}
		Gerenzhongxin_WodeyouhuiquanVM model = items.get(position);
		if (bitmapUtils == null) {

			initBitmapUtils(context2);
		}
		// The URL comes from the model's pic field through ImageUrlHelper, and loading and failure
		// show the defaults set in initBitmapUtils.
		bitmapUtils.display(holder.imageView,
				ImageUrlHelper.toImageUrl(model.pic));
		
		holder.nameView.setText(model.name);
		holder.statusView.setText(model.status);
		
		return convertView;

	}


}
