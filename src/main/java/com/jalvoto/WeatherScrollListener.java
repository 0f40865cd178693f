/*
 * Scroll listener for the weather screen whose onScroll ignores both offsets, so it does nothing
 * when called.
 */
package com.jalvoto;

import com.prilevex.controls.OnScrollerScrollListener;

class WeatherScrollListener implements OnScrollerScrollListener {
	final WeatherInfoActivity activity;
	
	WeatherScrollListener(WeatherInfoActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onScroll(int scrollX, int scrollY) {
	}
	
}
