package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK's overlay description, turned into an Overlay by
 * BaiduMap.addOverlay.
 */
public abstract class OverlayOptions {

	abstract Overlay create(BaiduMap map);
}
