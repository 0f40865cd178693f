package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK's gesture settings (kept; the plain map view has no gestures).
 */
public class UiSettings {
	private boolean zoomGesturesEnabled = true;

	UiSettings() {
	}

	public void setZoomGesturesEnabled(boolean enabled) {
		zoomGesturesEnabled = enabled;
	}
}
