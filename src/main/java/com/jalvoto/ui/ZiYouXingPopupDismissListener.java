/*
 * Sets the hosting activity's window back to full opacity when a popup closes, undoing any dimming
 * applied while it was open.
 */
package com.jalvoto.ui;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class ZiYouXingPopupDismissListener implements PopupWindow.OnDismissListener {

    final ZiYouXing_SouSuoui ui;

    ZiYouXingPopupDismissListener(ZiYouXing_SouSuoui ui) { this.ui = ui; }

    @Override
    public void onDismiss() {
        // ui.getContext() must be an Activity, or the cast throws.
        WindowManager.LayoutParams lp = ((Activity) ui.getContext()).getWindow().getAttributes();
        lp.alpha = 1.0f;
        ((Activity) ui.getContext()).getWindow().setAttributes(lp);
    }
}
