package com.baidu.mapapi.search.poi;

/**
 * Stand-in for the Baidu Map SDK's POI search listener.
 */
public interface OnGetPoiSearchResultListener {

	void onGetPoiResult(PoiResult result);
}
