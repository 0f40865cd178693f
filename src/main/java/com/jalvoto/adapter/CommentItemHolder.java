/*
 * Field bag of cached row views: one avatar ImageView, eight TextViews and one
 * Item_Pinglun_Dafen_XiaoXingxing, filled and read by whichever adapter uses it.
 */
package com.jalvoto.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.jalvoto.view.Item_Pinglun_Dafen_XiaoXingxing;

class CommentItemHolder {

	ImageView avatarView;

	TextView titleView;

	TextView subtitleView;

	TextView addressView;

	TextView phoneView;

	TextView timeView;

	TextView distanceView;

	TextView scoreView;

	TextView tagView;

	Item_Pinglun_Dafen_XiaoXingxing ratingBar;
}
