package com.jalvoto;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;

class NearbyMapStatusListener implements BaiduMap.OnMapStatusChangeListener {

	private BDNearlyLocActivity activity;

	public NearbyMapStatusListener(BDNearlyLocActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMapStatusChange(MapStatus status) {
	}

	/**
	 * After a map move with g_IsMoveMap on, reverse-geocodes the new centre. With g_IsMoveMap off,
	 * this one move is skipped and g_IsMoveMap is turned back on, so the next move is handled.
	 */
	@Override
	public void onMapStatusChangeFinish(MapStatus status) {
		if (activity.g_IsMoveMap) {
			LatLng currentLatLng = new LatLng(status.target.latitude, status.target.longitude);
			activity.reverseGeocode(currentLatLng, true);
			// Message 1 is sent, with no delay, only while loadingView exists and is GONE.
			if (activity.loadingView != null && activity.loadingView.getVisibility() == View.GONE) {
				activity.handler.sendEmptyMessageDelayed(1, 0);
			}
		} else {
			activity.g_IsMoveMap = true;
		}
	}

	@Override
	public void onMapStatusChangeStart(MapStatus status) {
	}
}
