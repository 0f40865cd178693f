/*
 * Caches one comment row's child views, including the reply trigger and the container that
 * receives reply views.
 */
package com.jalvoto.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 评论列表项
 */
class CommentViewHolder{
	ImageView avatarView;
	TextView userNameView;
	TextView dateView;
	TextView contentView;
	LinearLayout replyLayout;
	LinearLayout repliesContainer;
}
