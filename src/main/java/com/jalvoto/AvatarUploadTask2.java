/*
 * Runnable that sends the Base64 avatar to the "personal.uploadavatar" method through
 * HttpUtils.postWithAvatar and hands the reply to activity.requestHandler. The whole call happens
 * in run, so the thread it uses is set by whoever runs the task.
 */
package com.jalvoto;

import com.jalvoto.tools.HttpUtils;
import com.jalvoto.tools.LogUtil;

// 后台上传头像
class AvatarUploadTask2 implements Runnable {
    private final JibenxinxiEditActivity activity;
    private final String avatarBase64;

    AvatarUploadTask2(JibenxinxiEditActivity activity, String avatarBase64) {
        this.activity = activity;
        this.avatarBase64 = avatarBase64;
    }

    @Override
    public void run() {
        LogUtil.error(JibenxinxiEditActivity.TAG, "upload begin:::" + avatarBase64);

        // 上传头像:
        HttpUtils.postWithAvatar(activity, "http://apitest.travelapp.example/base",
                "personal.uploadavatar", avatarBase64,
                activity.requestHandler);
    }
}
