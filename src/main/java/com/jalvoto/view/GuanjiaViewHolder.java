/*
 * Groups the views of one travel-butler page, plus a reference to the Item_Dianping_Lvyouguanjia
 * that owns it, so they can be filled together.
 */
package com.jalvoto.view;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 旅游管家一页里的控件
 */
class GuanjiaViewHolder {
	final Item_Dianping_Lvyouguanjia owner;
	ImageView avatarImage;
	TextView nameText;
	TextView jobText;
	TextView areaText;
	TextView timeText;
	TextView countText;
	TextView attitudeText;
	TextView professionText;
	TextView talkText;
	Item_Pinglun_Dafen_XiaoXingxing scoreStars;

	GuanjiaViewHolder(Item_Dianping_Lvyouguanjia owner) {
		this.owner = owner;
	}
}
