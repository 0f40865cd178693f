package com.jalvoto;

import android.os.Handler;

/**
 * Held by Dianping_PinglunActivity, which sends it no messages: the upload result arrives through
 * AvatarUploadResponseHandler. So it handles none.
 */
class UploadResultHandler extends Handler {
    final Dianping_PinglunActivity activity;

    UploadResultHandler(Dianping_PinglunActivity activity) {
        this.activity = activity;
    }
}
