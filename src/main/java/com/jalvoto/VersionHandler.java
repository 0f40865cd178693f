/*
 * Main-thread handler for the version check: a message with what 1 carries the fetched response
 * string, which is passed to Handledata, and other codes are ignored.
 */
package com.jalvoto;

import android.os.Handler;
import android.os.Message;

class VersionHandler extends Handler {
    final ShezhiActivity activity;

    VersionHandler(ShezhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                this.activity.Handledata((String) msg.obj);
                return;
            default:
                return;
        }
    }
}
