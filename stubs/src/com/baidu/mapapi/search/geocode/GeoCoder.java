package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the Baidu Map SDK's geocoder. Reverse lookups know only the places given to
 * PoiSearch.addPoi: the answer lists those within 1 km of the point, nearest first, and is
 * "not found" when there are none. As the real service, it answers later: off the caller's
 * thread, after a network round trip, on the main thread.
 */
public class GeoCoder {
	private static final double RADIUS_METERS = 1000;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnGetGeoCoderResultListener listener;

	public static GeoCoder newInstance() {
		return new GeoCoder();
	}

	public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
		this.listener = listener;
	}

	public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
		PoiSearch.later(new Runnable() {
			@Override
			public void run() {
				lookup(option.location);
			}
		});
		return true;
	}

	private void lookup(final LatLng point) {
		List<PoiInfo> near = new ArrayList<PoiInfo>();
		for (PoiInfo poi : PoiSearch.getPlaces()) {
			if (distance(point, poi.location) <= RADIUS_METERS)
				near.add(poi);
		}
		Collections.sort(near, new Comparator<PoiInfo>() {
			@Override
			public int compare(PoiInfo a, PoiInfo b) {
				return Double.compare(distance(point, a.location), distance(point, b.location));
			}
		});
		final ReverseGeoCodeResult result = new ReverseGeoCodeResult(point, near);
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onGetReverseGeoCodeResult(result);
			}
		});
	}

	public void destroy() {
		listener = null;
	}

	/**
	 * Metres between two points (haversine).
	 */
	static double distance(LatLng a, LatLng b) {
		double dLat = Math.toRadians(b.latitude - a.latitude);
		double dLng = Math.toRadians(b.longitude - a.longitude);
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
				* Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 6371000 * 2 * Math.asin(Math.sqrt(h));
	}
}
