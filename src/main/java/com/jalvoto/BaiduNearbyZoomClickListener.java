/*
 * Zoom-in handler for the nearby map: it clears the activity's g_IsMoveMap flag, then zooms
 * mapView in through BaiduMapUtilByRacer.
 */
package com.jalvoto;

import android.view.View;

import com.jalvoto.location.BaiduMapUtilByRacer;

class BaiduNearbyZoomClickListener implements View.OnClickListener {

	final BDNearlyLocActivity activity;
	BaiduNearbyZoomClickListener(BDNearlyLocActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.g_IsMoveMap = false;
		BaiduMapUtilByRacer.zoomInMapView(activity.mapView);
	}
}
