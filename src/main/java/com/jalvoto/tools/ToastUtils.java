/*
 * Shows a short toast with the given text; show and showToast behave the same.
 */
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

}
