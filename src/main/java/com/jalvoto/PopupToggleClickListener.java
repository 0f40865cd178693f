/*
 * Album button of the avatar menu: isKitKatOrLater picks pickFromGallery when true and
 * pickFromDocuments otherwise, and the avatar popup is then dismissed if present.
 */
package com.jalvoto;

import android.view.View;

// 头像菜单 - 相册按钮
class PopupToggleClickListener implements View.OnClickListener {
    private final JibenxinxiEditActivity activity;

    PopupToggleClickListener(JibenxinxiEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isKitKatOrLater) {
            activity.pickFromGallery();
        } else {
            activity.pickFromDocuments();
        }
        if (activity.avatarPopup != null) {
            activity.avatarPopup.dismiss();
        }
    }
}
