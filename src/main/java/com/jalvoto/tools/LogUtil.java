/*
 * Wraps android.util.Log at the error, info, debug and verbose levels so any object can be the
 * message; tagFor builds a tag from a class's simple name.
 */
package com.jalvoto.tools;

import android.util.Log;

/**
 * 日志工具：Object 消息按 String.valueOf 输出，null 打印为 "null"
 */
public class LogUtil {

	public static String tagFor(Class<?> type) {
		return type.getSimpleName();
	}

	public static void error(String tag, Object msg) {
		Log.e(tag, String.valueOf(msg));
	}

	public static void info(String tag, Object msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void debug(String tag, Object msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void verbose(String tag, Object msg) {
		Log.v(tag, String.valueOf(msg));
	}
}
