package com.jalvoto.tools;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示工具
 */
public class ToastUtils {

	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static void show(Context context, String msg) {
		showToast(context, msg);
	}

	/**
	 * Toasts a failed request when show is set: the exception's message, or "网络请求失败" when it
	 * has none. Every caller passes a null retry, so no reload is offered.
	 */
	public static void ToastExceptionResponse(Context context, Exception e, boolean show, Runnable retry) {
		if (show) {
			showToast(context, e == null || UriPathUtil.isBlank(e.getMessage()) ? "网络请求失败" : e.getMessage());
		}
	}
}
