package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK's overlay: something added to a BaiduMap.
 */
public class Overlay {
	private final BaiduMap map;

	Overlay(BaiduMap map) {
		this.map = map;
	}

	public void remove() {
		map.overlays.remove(this);
	}
}
