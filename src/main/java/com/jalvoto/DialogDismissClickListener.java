/*
 * Cancel button of the birthday popup: closes it without writing birthday, while the picker
 * selections already stored on the activity stay as they were.
 */
package com.jalvoto;

import android.view.View;

// 取消按钮关闭弹窗
class DialogDismissClickListener implements View.OnClickListener {
    private final JibenxinxiEditActivity activity;

    DialogDismissClickListener(JibenxinxiEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.birthdayPopup.dismiss();
    }
}
