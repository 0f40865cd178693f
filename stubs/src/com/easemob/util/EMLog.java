package com.easemob.util;

import android.util.Log;

/**
 * Stand-in for the Easemob SDK's log helper: writes to the Android log.
 */
public class EMLog {

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
