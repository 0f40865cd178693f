/*
 * Cancel button of the avatar menu: closes avatarPopup when it exists and otherwise does nothing.
 */
package com.jalvoto;

import android.view.View;

// 头像菜单 - 取消按钮
class PopupDismissClickListener implements View.OnClickListener {
    private final JibenxinxiEditActivity activity;

    PopupDismissClickListener(JibenxinxiEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.avatarPopup != null) {
            activity.avatarPopup.dismiss();
        }
    }
}
