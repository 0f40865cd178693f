/*
 * Lifecycle hooks for the theme-tour screen: onStop2 closes the current activity through
 * UiHelper.finishActivity; the start and refresh hooks are empty.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class ThemeLoadCallback implements LifecycleListener {

	final Jibenxinxi_ZhutiyouActivity activity;
	ThemeLoadCallback(Jibenxinxi_ZhutiyouActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart2() {

	}

	@Override
	public void onStop2() {
		UiHelper.finishActivity();
	}

	@Override
	public void onRefresh() {
	}
}
