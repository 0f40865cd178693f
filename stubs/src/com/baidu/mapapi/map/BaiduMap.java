package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu Map SDK's map: holds the map status, the markers and the listeners.
 * A status change is applied at once and told to the status listener (start, change, finish).
 */
public class BaiduMap {

	public interface OnMapClickListener {

		void onMapClick(LatLng point);

		boolean onMapPoiClick(MapPoi poi);
	}

	public interface OnMapStatusChangeListener {

		void onMapStatusChangeStart(MapStatus status);

		void onMapStatusChange(MapStatus status);

		void onMapStatusChangeFinish(MapStatus status);
	}

	// 地图初始中心：北京
	private MapStatus status = new MapStatus(new LatLng(39.909603, 116.397224), 12);
	final List<Overlay> overlays = new ArrayList<Overlay>();
	private final UiSettings uiSettings = new UiSettings();
	private OnMapStatusChangeListener statusChangeListener;
	private OnMapClickListener clickListener;
	private boolean myLocationEnabled;

	BaiduMap() {
	}

	public MapStatus getMapStatus() {
		return status;
	}

	public void setMapStatus(MapStatusUpdate update) {
		status = update.apply(status);
		if (statusChangeListener != null) {
			statusChangeListener.onMapStatusChangeStart(status);
			statusChangeListener.onMapStatusChange(status);
			statusChangeListener.onMapStatusChangeFinish(status);
		}
	}

	/**
	 * No animation here: the same as setMapStatus.
	 */
	public void animateMapStatus(MapStatusUpdate update) {
		setMapStatus(update);
	}

	public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
		statusChangeListener = listener;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		clickListener = listener;
	}

	/**
	 * A tap on the MapView is a click on the map's centre.
	 */
	void click() {
		if (clickListener != null)
			clickListener.onMapClick(status.target);
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
	}

	/**
	 * Only markers are kept.
	 */
	public Overlay addOverlay(OverlayOptions options) {
		Overlay overlay = options.create(this);
		overlays.add(overlay);
		return overlay;
	}

	public void clear() {
		overlays.clear();
	}
}
