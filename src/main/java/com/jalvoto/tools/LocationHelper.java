/*
 * Asks the system LocationManager, through the Context passed in, whether the GPS location
 * provider is enabled; each call reads the setting anew.
 */
package com.jalvoto.tools;

import android.content.Context;
import android.location.LocationManager;

/**
 * 位置助手
 */
public class LocationHelper {

	private final Context context;

	public LocationHelper(Context context) {
		this.context = context;
	}

	public static boolean isGpsEnabled(Context context) {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}
}
