/*
 * Click handler that shows or hides the second child of the clicked view's LinearLayout parent,
 * using a Boolean tag on the clicked view as the current state.
 */
package com.jalvoto;

import android.view.View;
import android.widget.LinearLayout;

/**
 * 事件监听：收起/展开
 */
class ToggleVisibilityListener implements View.OnClickListener {
	final GenTuanYou_XingChengXiangQingActivity activity;

	ToggleVisibilityListener(GenTuanYou_XingChengXiangQingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 收起/展开（tag为true时收起，否则展开）
		boolean flag = (Boolean) v.getTag();
		if (flag) {
			LinearLayout parentLayout = (LinearLayout) v.getParent();
			parentLayout.getChildAt(1).setVisibility(View.GONE);
			// Flipping the tag makes the next click do the opposite.
			v.setTag(false);
		} else {
			LinearLayout parentLayout = (LinearLayout) v.getParent();
			parentLayout.getChildAt(1).setVisibility(View.VISIBLE);
			v.setTag(true);
		}
	}
}
