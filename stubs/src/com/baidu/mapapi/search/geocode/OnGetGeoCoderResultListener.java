package com.baidu.mapapi.search.geocode;

/**
 * Stand-in for the Baidu Map SDK's geocoder listener (reverse lookups only).
 */
public interface OnGetGeoCoderResultListener {

	void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
