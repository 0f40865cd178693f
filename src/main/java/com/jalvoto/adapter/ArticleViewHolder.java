/*
 * Caches the child views of one article row for reuse.
 */
package com.jalvoto.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ArticleViewHolder{
	TextView titleView;
	TextView dateView;
	TextView loveView;
	TextView commentView;
	TextView viewCountView;
	ImageView pictureView;
}
