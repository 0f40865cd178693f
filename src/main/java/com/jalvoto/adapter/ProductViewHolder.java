/*
 * Caches one product cell's views: the container layout, the picture box, and the name and price
 * text views.
 */
package com.jalvoto.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;

/**
 * 产品列表项样式类
 *
 */
class ProductViewHolder{
	public LinearLayout container;
	public ImageBox pictureView;
	public TextView nameView;
	public TextView priceView;
}
