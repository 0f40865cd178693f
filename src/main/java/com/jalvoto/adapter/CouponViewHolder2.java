/*
 * Caches one coupon row's title, two time views and image for CouponAdapter2.
 */
package com.jalvoto.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CouponViewHolder2 {
	TextView titleView;//名称
	TextView startTimeView;//发放时间
	TextView endTimeView;
	ImageView imageView;//图片
}
