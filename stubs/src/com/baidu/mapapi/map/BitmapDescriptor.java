package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK's marker icon: the drawable resource it shows.
 */
public class BitmapDescriptor {
	private final int resourceId;

	BitmapDescriptor(int resourceId) {
		this.resourceId = resourceId;
	}
}
