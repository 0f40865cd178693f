/*
 * Holds the image, name and status views of one coupon row, so a recycled row skips findViewById.
 */
package com.jalvoto.adapter;

import android.widget.TextView;

import com.prilevex.controls.ImageBox;

class CouponViewHolder {
	ImageBox imageView;
	TextView statusView;
	TextView nameView;
	final CouponAdapter adapter;
	public CouponViewHolder(CouponAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	
}
