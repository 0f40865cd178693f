/*
 * Closing this popup sets the window alpha back to 1, clears the area and category check boxes,
 * and resets both arrow images to the downward icon.
 */
package com.jalvoto.ui;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.jalvoto.R;

class QianzhengPopupDismissListener implements  PopupWindow.OnDismissListener{

    final Qianzheng_sousuoUI owner;

    QianzhengPopupDismissListener(Qianzheng_sousuoUI owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        // The owner's context is cast to Activity, so this listener only works on a view hosted
        // directly by an Activity.
        WindowManager.LayoutParams lp = ((Activity)owner.getContext()).getWindow().getAttributes();
        lp.alpha = 1f;
        ((Activity)owner.getContext()).getWindow().setAttributes(lp);
        owner.areaCheckBox.setChecked(false);
        owner.categoryCheckBox.setChecked(false);
        owner.areaArrow.setImageResource(R.drawable.ic_xialaxiangxia);
        owner.categoryArrow.setImageResource(R.drawable.ic_xialaxiangxia);
    }
}
