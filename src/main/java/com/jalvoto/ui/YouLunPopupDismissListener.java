/*
 * When a popup closes, restores full window opacity, unchecks the price box, and deselects the
 * days, brand and airline tabs.
 */
package com.jalvoto.ui;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class YouLunPopupDismissListener implements  PopupWindow.OnDismissListener{

    final YouLun_SouSuoUI owner;

    YouLunPopupDismissListener(YouLun_SouSuoUI owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        // The cast requires the owner's context to be an Activity.
        WindowManager.LayoutParams lp = ((Activity)owner.getContext()).getWindow().getAttributes();
        lp.alpha = 1f;
        ((Activity)owner.getContext()).getWindow().setAttributes(lp);
        owner.priceCheckBox.setChecked(false);
        owner.tabDays.setSelected(false);
        owner.tabBrand.setSelected(false);
        owner.tabAirLine.setSelected(false);

    }
}
