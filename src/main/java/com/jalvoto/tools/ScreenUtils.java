/*
 * Reads screen width, height and density from the Context's display metrics, and converts dp to
 * pixels.
 */
package com.jalvoto.tools;

import android.content.Context;

/**
 * 屏幕尺寸（像素）与密度
 */
public class ScreenUtils {

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/** 屏幕宽度像素 */
	public static int getScreenPixels(Context context) {
		return getScreenWidth(context);
	}

	public static float getDensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}

	public static int dpToPx(Context context, float dp) {
		// Adding 0.5 before the int cast rounds to nearest: 3 dp at density 1.5 is 4.5 + 0.5 = 5,
		// where plain truncation would give 4.
		return (int) (dp * getDensity(context) + 0.5f);
	}
}
