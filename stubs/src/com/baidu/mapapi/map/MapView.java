package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the Baidu Map SDK's MapView: a plain view that draws no map; it holds the
 * BaiduMap (status, markers, listeners).
 */
public class MapView extends FrameLayout {
	private final BaiduMap map = new BaiduMap();

	public MapView(Context context) {
		this(context, null);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				map.click();
			}
		});
	}

	public BaiduMap getMap() {
		return map;
	}

	/**
	 * Nothing is drawn, so there is nothing to pause, resume or free.
	 */
	public void onPause() {
	}

	public void onResume() {
	}

	public void onDestroy() {
	}
}
