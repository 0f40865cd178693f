/*
 * Click handler that sets currentDay from the first character of the clicked view's tag.
 * currentDay decides which day's lists an uploaded day photo is added to.
 */
package com.jalvoto;

import android.view.View;

class YouJiTagClickListener implements View.OnClickListener {
	final YouJiXinJianActivity activity;
	
	YouJiTagClickListener(YouJiXinJianActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		String tag = v.getTag() + "";
		// A tag starting with a non-digit throws NumberFormatException here.
		activity.currentDay = Integer.valueOf(tag.substring(0, 1));
		int index = Integer.valueOf(tag.substring(tag.length() - 1, tag.length()));
	}
}
