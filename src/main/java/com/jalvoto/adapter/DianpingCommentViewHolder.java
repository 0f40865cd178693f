/*
 * Holds one comment row's avatar and five text views for DianpingCommentAdapter.
 */
package com.jalvoto.adapter;

import android.widget.TextView;

import com.jalvoto.view.CircleImageView;

class DianpingCommentViewHolder {
	CircleImageView avatarView;

	TextView userNameView;

	TextView dateView;

	TextView contentView;

	TextView replyCountView;

	TextView zanCountView;
}
