/*
 * Holds references to an avatar image, the name and job text, and a star-rating view for one list
 * row.
 */
package com.jalvoto.adapter;

import android.widget.TextView;

import com.jalvoto.view.Item_Pinglun_Dafen_XiaoXingxing;
import com.prilevex.controls.ImageBox;

class ReviewHolder {
	
	ImageBox avatar;
	TextView nameView;
	TextView jobView;
	Item_Pinglun_Dafen_XiaoXingxing ratingView;
	
}
