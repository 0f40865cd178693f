package com.jalvoto;

import com.prilevex.controls.OnScrollerScrollListener;

/**
 * Second weather-screen scroll listener; its onScroll also ignores both offsets and does nothing.
 */
class WeatherSecondScrollListener implements OnScrollerScrollListener {
	final WeatherInfoActivity activity;
	
	WeatherSecondScrollListener(WeatherInfoActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onScroll(int scrollX, int scrollY) {
	}
}
