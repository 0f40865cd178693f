/*
 * Confirm handler for the update dialog that logs the choice and starts the app download through
 * downloadApp; it does not dismiss the dialog itself.
 */
package com.jalvoto;

import android.content.DialogInterface;

import com.jalvoto.tools.LogUtil;

class UpdateConfirmListener implements DialogInterface.OnClickListener {
    final ShezhiActivity activity;

    UpdateConfirmListener(ShezhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LogUtil.info("tag", "下载apk,更新");
        this.activity.downloadApp();
    }
}
