/*
 * Top-bar handler for the travel-note editor; onRefresh calls publish, and onStop2 decides how to
 * leave. A published or unmodified note closes at once. A modified one first refreshes title from
 * titleEdit, then asks to save only when both coverUrl and title are non-blank.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.tools.UriPathUtil;
import com.prilevex.facade.UiHelper;

class YouJiTopBarListener implements LifecycleListener {
	final YouJiXinJianActivity activity;

	YouJiTopBarListener(YouJiXinJianActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart2() {

	}

	@Override
	public void onStop2() {
		if (activity.published) {
			UiHelper.finishActivity();
		} else {
			// A modified note that lacks a cover or a title neither closes nor prompts, so onStop2
			// has no effect in that case.
			if (activity.modified) {
				activity.title = activity.titleEdit.getText().toString();
				if (!UriPathUtil.isBlank(activity.coverUrl) && !UriPathUtil.isBlank(activity.title)) {
					activity.confirmSaveDialog();
				}
			} else {
				UiHelper.finishActivity();
			}
		}

	}

	@Override
	public void onRefresh() {
		activity.publish();
	}
}
