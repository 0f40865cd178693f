/*
 * Caches one review row's avatar and five text views; it is public, unlike the package's other
 * holders.
 */
package com.jalvoto.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 商家信息——评论列表
 */
public class ReviewViewHolder{
	ImageView avatarView;
	TextView userNameView;
	TextView dateView;
	TextView contentView;
	TextView replyCountView;
	TextView zanCountView;
}
