/*
 * Handles a tap on a nearby-location row. It hides the keyboard, moves the map to that location
 * and shows its name. It then starts a reverse geocode of the coordinates and switches to panel 0.
 */
package com.jalvoto;

import android.view.View;
import android.widget.AdapterView;

import com.jalvoto.location.BaiduMapUtilByRacer;
import com.baidu.mapapi.model.LatLng;

class NearbyLocItemClickListener implements AdapterView.OnItemClickListener {

	final BDNearlyLocActivity activity;

	NearbyLocItemClickListener(BDNearlyLocActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.hideKeyboard(BDNearlyLocActivity.appContext);
		activity.g_IsMoveMap = false;
		// Rows index the static locations list directly, so that list must be in the same order as
		// the list's adapter.
		BaiduMapUtilByRacer.moveToTarget(
				BDNearlyLocActivity.locations.get(position)
						.getLatitude(),
				BDNearlyLocActivity.locations.get(position)
						.getLongitude(), activity.baiduMap);
		activity.tipText.setText(BDNearlyLocActivity.locations
				.get(position).getLocName());
		activity.reverseGeocode(new LatLng(
				BDNearlyLocActivity.locations.get(position)
						.getLatitude(),
				BDNearlyLocActivity.locations.get(position)
						.getLongitude()), false);

		// Message 1 is sent only while the loading view exists and is hidden.
		if (activity.loadingView != null
				&& activity.loadingView.getVisibility() == View.GONE) {
			activity.handler.sendEmptyMessageDelayed(1,
					0);
		}
		activity.switchPanel(0);
	}
}
