/*
 * Photo button of the avatar menu: calls takePhoto first, then closes avatarPopup if one exists;
 * the null check lets the click work even when no popup was created.
 */
package com.jalvoto;

import android.view.View;

// 头像菜单 - 拍照按钮
class PopupConfirmClickListener implements View.OnClickListener {
    private final JibenxinxiEditActivity activity;

    PopupConfirmClickListener(JibenxinxiEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.takePhoto();
        if (activity.avatarPopup != null) {
            activity.avatarPopup.dismiss();
        }
    }
}
