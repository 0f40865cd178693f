/*
 * Receives the weather request's outcome through the Baidu ApiStore SDK callback. A success logs
 * the body and passes it to parseWeatherJson, and an error is only logged. onComplete resets the
 * activity's badgeCount to 0.
 */
package com.jalvoto;

import com.jalvoto.tools.LogUtil;
import com.baidu.apistore.sdk.ApiCallBack;

class WeatherApiCallback extends ApiCallBack {
	final WeatherInfoActivity activity;
	
	WeatherApiCallback(WeatherInfoActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onSuccess(int status, String responseString) {  
		LogUtil.info(WeatherInfoActivity.TAG, "data:::" + responseString);
       activity.parseWeatherJson(responseString);
	}

	@Override  
	public void onError(int status, String responseString, Exception e) {  
		// A null exception logs an empty message rather than throwing.
		LogUtil.info(WeatherInfoActivity.TAG, "errMsg: " + (e == null ? "" : e.getMessage()));
	}
	
	@Override
	public void onComplete() {
		LogUtil.info(WeatherInfoActivity.TAG, "onComplete");
		activity.badgeCount = 0;
	}
}
