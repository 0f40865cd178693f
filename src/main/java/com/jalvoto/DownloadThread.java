/*
 * Background worker that downloads the update package while a progress dialog is shown, then hands
 * the file to the activity for installation. Any exception closes the dialog and posts a failure
 * toast on the UI thread, because a worker thread cannot show a toast directly.
 */
package com.jalvoto;

import android.app.ProgressDialog;

import com.jalvoto.tools.ToastUtils;

import java.io.File;

class DownloadThread extends Thread {
    final ShezhiActivity activity;
    final ProgressDialog progressDialog;

    DownloadThread(ShezhiActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            File file = ShezhiActivity.downloadApk(this.activity.apkUrl, this.progressDialog);
            Thread.sleep(3000);
            this.activity.installApk(file);
            this.progressDialog.dismiss();
        } catch (Exception e) {
            this.progressDialog.dismiss();
            this.activity.runOnUiThread(() -> ToastUtils.showToast(this.activity, "下载更新失败"));
        }
    }
}
