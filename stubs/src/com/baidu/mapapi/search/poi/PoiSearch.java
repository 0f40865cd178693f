package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Baidu Map SDK's POI search. It has no place data of its own: it searches only
 * the places given to it with addPoi (by a host or test), and finds nothing otherwise. As the real
 * service, it answers later: the search runs off the caller's thread, and the result comes on the
 * main thread after a network round trip.
 */
public class PoiSearch {
	private static final List<PoiInfo> places = new CopyOnWriteArrayList<PoiInfo>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnGetPoiSearchResultListener listener;

	public static void addPoi(PoiInfo poi) {
		places.add(poi);
	}

	/**
	 * The places given with addPoi.
	 */
	public static List<PoiInfo> getPlaces() {
		return places;
	}

	public static PoiSearch newInstance() {
		return new PoiSearch();
	}

	public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
		this.listener = listener;
	}

	/**
	 * Places in the option's city (any city when none is given) whose name or address holds the
	 * keyword; page pageNum of pageCapacity places.
	 */
	public boolean searchInCity(final PoiCitySearchOption option) {
		later(new Runnable() {
			@Override
			public void run() {
				search(option);
			}
		});
		return true;
	}

	/** Runs the lookup off the caller's thread after a network round trip (100 ms); it posts its answer. */
	public static void later(final Runnable lookup) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					return;
				}
				lookup.run();
			}
		}, "baidu-search").start();
	}

	private void search(PoiCitySearchOption option) {
		List<PoiInfo> found = new ArrayList<PoiInfo>();
		for (PoiInfo poi : places) {
			boolean inCity = option.city == null || option.city.length() == 0 || option.city.equals(poi.city);
			boolean matches = option.keyword == null
					|| (poi.name != null && poi.name.contains(option.keyword))
					|| (poi.address != null && poi.address.contains(option.keyword));
			if (inCity && matches)
				found.add(poi);
		}
		int start = Math.min(option.pageNum * option.pageCapacity, found.size());
		int end = Math.min(start + option.pageCapacity, found.size());
		final PoiResult result = new PoiResult(new ArrayList<PoiInfo>(found.subList(start, end)));
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onGetPoiResult(result);
			}
		});
	}

	public void destroy() {
		listener = null;
	}
}
