package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu Map SDK's status change: a new centre and/or zoom level (null keeps the
 * current one).
 */
public class MapStatusUpdate {
	private final LatLng target;
	private final Float zoom;

	MapStatusUpdate(LatLng target, Float zoom) {
		this.target = target;
		this.zoom = zoom;
	}

	MapStatus apply(MapStatus status) {
		return new MapStatus(target == null ? status.target : target, zoom == null ? status.zoom : zoom);
	}
}
