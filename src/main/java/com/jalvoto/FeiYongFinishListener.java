/*
 * Click handler that finishes the activity it was given, whichever view was clicked.
 */
package com.jalvoto;

import android.view.View;

/**
 * 事件监听：关闭
 */
class FeiYongFinishListener implements View.OnClickListener {
	final GenTuanYou_FeiYongXiangQingActivity activity;

	FeiYongFinishListener(GenTuanYou_FeiYongXiangQingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
