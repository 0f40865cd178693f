/*
 * Caches one destination row's views: the star widget, the picture box, and the text views for
 * price, count, title and scores.
 */
package com.jalvoto.adapter;

import android.widget.TextView;

import com.jalvoto.view.Item_Pinglun_Dafen_XiaoXingxing;
import com.prilevex.controls.ImageBox;

class DestinationViewHolder{
	Item_Pinglun_Dafen_XiaoXingxing ratingStars;
	TextView reviewCountView;
	TextView priceView;
	TextView titleView;
	TextView travelDaysView;
	TextView stayView;
	TextView diningView;
	TextView sightseeingView;
	ImageBox pictureView;
}
