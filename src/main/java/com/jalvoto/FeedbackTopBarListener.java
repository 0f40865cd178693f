/*
 * Top-bar handler for the feedback screen. onStop2 closes it. onRefresh submits the trimmed text
 * of feedbackEdit, but only for a logged-in account. A logged-out user gets a toast and the login
 * screen instead.
 */
package com.jalvoto;

import android.text.TextUtils;

import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.facade.UiHelper;

class FeedbackTopBarListener implements LifecycleListener {
	final YijianfankuiActivity activity;
	
	FeedbackTopBarListener(YijianfankuiActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onStart2() {

	}

	@Override
	public void onStop2() {
		activity.finish();

	}

	@Override
	public void onRefresh() {

		if (AccountPreferences.getInstance(activity.getApplicationContext()).isLoggedIn()) {
			String feedback = activity.feedbackEdit.getText().toString().trim();
			// Because of the trim, text made only of spaces counts as empty and is not submitted.
			if (TextUtils.isEmpty(feedback)) {
				ToastUtils.showToast(activity, "请您先填写意见");
			} else {
				activity.submitFeedback(feedback);
			}
		} else {
			ToastUtils.showToast(activity.getApplicationContext(), "请您先登录");
			UiHelper.startActivity(DengLuActivity.class);
		}
	}

}
