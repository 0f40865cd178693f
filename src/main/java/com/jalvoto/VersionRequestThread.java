/*
 * Fetches the version URL off the main thread and posts the raw result as message 1 to the
 * activity's handler, which routes it to Handledata.
 */
package com.jalvoto;

import android.os.Message;

class VersionRequestThread implements Runnable {
    final ShezhiActivity activity;
    final String url;

    VersionRequestThread(ShezhiActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = this.activity.fetchUrl(this.url);
        this.activity.handler.sendMessage(msg);
    }
}
