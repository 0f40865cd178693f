/*
 * Click handler for BDNearlyLocActivity: it clears the activity's g_IsMoveMap flag, then reads the
 * map's current zoom and animates to one less, so zoom 15 becomes 14.
 */
package com.jalvoto;

import android.view.View;

import com.baidu.mapapi.map.MapStatusUpdateFactory;

/**
 * Zooms the map out one level, the counterpart of BaiduNearbyZoomClickListener.
 */
class BDNearlyLocZoomOutListener implements View.OnClickListener {

	final BDNearlyLocActivity activity;
	BDNearlyLocZoomOutListener(BDNearlyLocActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.g_IsMoveMap = false;
		activity.baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(activity.baiduMap.getMapStatus().zoom - 1));
	}
}
