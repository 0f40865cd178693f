/*
 * Caches one comment row's avatar, five text views and the Item_Pinglun_Dafen_XiaoXingxing star
 * view for GuanjiaCommentAdapter.
 */
package com.jalvoto.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.jalvoto.view.Item_Pinglun_Dafen_XiaoXingxing;

class GuanjiaCommentViewHolder {
	ImageView avatarView;

	TextView userNameView;

	TextView dateView;

	TextView contentView;

	TextView replyCountView;

	TextView zanCountView;
	
	Item_Pinglun_Dafen_XiaoXingxing starRating;
}
