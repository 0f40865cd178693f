/*
 * Map tap handler: a tap on a plain map spot asks the activity to hide the soft keyboard, passing
 * its static appContext, while a tap on a point of interest does nothing and returns false.
 */
package com.jalvoto;

import com.baidu.mapapi.map.BaiduMap.OnMapClickListener;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

/**
 * 事件监听：BDMapView单击事件
 * 单击：收起键盘
 * 
 */
class BDMapClickListener implements OnMapClickListener {
	final BDNearlyLocActivity activity;

	BDMapClickListener(BDNearlyLocActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onMapClick(LatLng latlng) {
		// 收起键盘
		activity.hideKeyboard(BDNearlyLocActivity.appContext);
	}

	@Override
	public boolean onMapPoiClick(MapPoi mappoi) {
		return false;
	}
	
}
