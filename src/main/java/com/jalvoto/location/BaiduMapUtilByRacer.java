/*
 * Static wrappers around the Baidu location and search SDKs. Each asynchronous call creates its
 * own client, reports through one of the nested listener interfaces and releases the client inside
 * its first callback, so every request is one-shot. The remaining helpers act directly on a
 * BaiduMap or MapView passed in by the caller.
 */
package com.jalvoto.location;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ZoomControls;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度地图常用操作：定位、反地理编码取周边地点、城市内关键词搜索、移动和缩放地图、加标注。
 */
public class BaiduMapUtilByRacer {

	/**
	 * onLocating fires before the client starts; then exactly one of the other two methods
	 * follows.
	 */
	public interface LocateListener {
		void onLocating();

		void onLocateSucceed(LocationBean location);

		void onLocateFiled();
	}

	public interface GeoCodePoiListener {
		void onGetSucceed(LocationBean location, List<PoiInfo> poiList);

		void onGetFailed();
	}

	public interface PoiSearchListener {
		void onGetSucceed(List<LocationBean> locations, PoiResult poiResult);

		void onGetFailed();
	}

	/**
	 * 定位一次，拿到结果后停止定位。scanSpan 为定位间隔（毫秒）。
	 */
	public static void locateByBaiduMap(Context context, int scanSpan, final LocateListener listener) {
		// A new client per call, so concurrent calls do not share state.
		final LocationClient client = new LocationClient(context);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		// Requests coordinates in Baidu's bd09ll system, the one the map draws in.
		option.setCoorType("bd09ll");
		option.setScanSpan(scanSpan);
		// Without this, getAddrStr and getCity would carry no address.
		option.setIsNeedAddress(true);
		client.setLocOption(option);
		client.registerLocationListener(new BDLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation location) {
				// Stopping at the first callback makes this a single fix even when scanSpan asks
				// for periodic updates.
				client.unRegisterLocationListener(this);
				client.stop();
				// Only GPS and network fixes count; any other location type is reported as a
				// failure.
				if (location == null || (location.getLocType() != BDLocation.TypeGpsLocation
						&& location.getLocType() != BDLocation.TypeNetWorkLocation)) {
					listener.onLocateFiled();
				} else {
					// The address string fills both the name and the address of the bean.
					listener.onLocateSucceed(new LocationBean(location.getLatitude(), location.getLongitude(),
							location.getAddrStr(), location.getCity(), location.getAddrStr()));
				}
			}
		});
		listener.onLocating();
		client.start();
	}

	/**
	 * 反地理编码：该点的地址、城市和周边地点
	 */
	public static void getPoisByGeoCode(double latitude, double longitude, final GeoCodePoiListener listener) {
		// One GeoCoder per request, destroyed in its own result callback.
		final GeoCoder geoCoder = GeoCoder.newInstance();
		geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
			@Override
			public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
				geoCoder.destroy();
				if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
					listener.onGetFailed();
				} else {
					// The address serves as both name and address; the city comes from the
					// detailed address.
					listener.onGetSucceed(new LocationBean(result.getLocation().latitude, result.getLocation().longitude,
							result.getAddress(), result.getAddressDetail().city, result.getAddress()), result.getPoiList());
				}
			}
		});
		// Asynchronous: the result arrives later in the listener above.
		geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(latitude, longitude)));
	}

	/**
	 * 在城市内按关键词搜索地点，pageNum 从 0 起
	 */
	public static void getPoiByPoiSearch(String city, String keyword, int pageNum, final PoiSearchListener listener) {
		final PoiSearch poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
			@Override
			public void onGetPoiResult(PoiResult result) {
				// The search object is released before the result is used, failure included.
				poiSearch.destroy();
				if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
					listener.onGetFailed();
					return;
				}
				List<LocationBean> locations = new ArrayList<LocationBean>();
				// Each result place becomes a bean with its name as locName.
				for (PoiInfo poi : result.getAllPoi()) {
					locations.add(new LocationBean(poi.location.latitude, poi.location.longitude, poi.name, poi.city, poi.address));
				}
				// The raw result is passed too, so the caller can read paging data from it.
				listener.onGetSucceed(locations, result);
			}
		});
		poiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(keyword).pageNum(pageNum));
	}

	public static void moveToTarget(double latitude, double longitude, BaiduMap baiduMap) {
		baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
	}

	public static void zoomInMapView(MapView mapView) {
		BaiduMap baiduMap = mapView.getMap();
		// The zoom goes up one level from the current one, for example from 15 to 16.
		baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(baiduMap.getMapStatus().zoom + 1));
	}

	/**
	 * 在该点加一个图标为 resourceId 的标注；isMoveTo 时地图移到该点。distance 为标注的层级，替身地图不分层，未用。
	 */
	public static Marker showMarkerByResource(double latitude, double longitude, int resourceId, BaiduMap baiduMap,
			int distance, boolean isMoveTo) {
		// The overlay returned for MarkerOptions is cast to Marker for the caller.
		Marker marker = (Marker) baiduMap.addOverlay(new MarkerOptions().position(new LatLng(latitude, longitude))
				.icon(BitmapDescriptorFactory.fromResource(resourceId)));
		if (isMoveTo) moveToTarget(latitude, longitude, baiduMap);
		return marker;
	}

	/**
	 * 隐藏地图上的百度 logo（ImageView 子控件）和缩放按钮（ZoomControls 子控件）
	 */
	public static void goneMapViewChild(MapView mapView, boolean goneLogo, boolean goneZoomControls) {
		// Children are matched only by type, so every ImageView child is hidden when goneLogo is
		// set.
		for (int i = 0; i < mapView.getChildCount(); i++) {
			View child = mapView.getChildAt(i);
			if ((goneLogo && child instanceof ImageView) || (goneZoomControls && child instanceof ZoomControls)) {
				child.setVisibility(View.GONE);
			}
		}
	}
}
