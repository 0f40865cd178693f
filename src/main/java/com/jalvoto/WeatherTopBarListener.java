/*
 * Top-bar handler for the weather screen. onStop2 closes it, onRefresh only shows a "switch city"
 * toast, and onStart2 does nothing.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.tools.ToastUtils;

class WeatherTopBarListener implements LifecycleListener {
	final WeatherInfoActivity activity;
	
	WeatherTopBarListener(WeatherInfoActivity activity) {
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
		ToastUtils.showToast(activity, "switch city");
		
	}

}
