package com.alipay.sdk.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Stand-in for an Alipay SDK internal: strings kept in the app's default shared preferences.
 */
public final class i {

	public static String a(Context context, String key) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
	}

	public static void a(Context context, String key, String value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
	}
}
