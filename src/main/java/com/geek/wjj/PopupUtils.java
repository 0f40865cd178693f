package com.geek.wjj;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 底部弹窗
 */
public class PopupUtils {

	/**
	 * Shows the popup at the bottom of the anchor's window; a tap outside or Back closes it.
	 */
	public static void showPopupWindow(Context context, TextView anchor, PopupWindow popup) {
		popup.setBackgroundDrawable(new ColorDrawable(0));
		popup.setOutsideTouchable(true);
		popup.setFocusable(true);
		popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
	}
}
