/*
 * Runs when the filter popup closes. It sets the window back to full opacity, unchecks the area
 * and category boxes, and returns both arrows to the down icon.
 */
package com.jalvoto.ui;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.jalvoto.R;

class QianzhengFilterDismissListener implements  PopupWindow.OnDismissListener{
    final Qianzheng_sousuoUI owner;

    QianzhengFilterDismissListener(Qianzheng_sousuoUI owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        // Alpha 1 means fully opaque. The cast requires the owner's context to be an Activity.
        WindowManager.LayoutParams lp = ((Activity)owner.getContext()).getWindow().getAttributes();
        lp.alpha = 1f;
        ((Activity)owner.getContext()).getWindow().setAttributes(lp);
        owner.areaCheckBox.setChecked(false);
        owner.categoryCheckBox.setChecked(false);
        owner.areaArrow.setImageResource(R.drawable.ic_xialaxiangxia);
        owner.categoryArrow.setImageResource(R.drawable.ic_xialaxiangxia);
    }
}
