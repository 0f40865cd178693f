package com.jalvoto;

import com.jalvoto.tools.HttpUtils;
import com.jalvoto.tools.LogUtil;

// 后台上传头像
class AvatarUploadTask2 implements Runnable {
    private final JibenxinxiEditActivity activity;
    private final String uploadPath;

    AvatarUploadTask2(JibenxinxiEditActivity activity, String uploadPath) {
        this.activity = activity;
        this.uploadPath = uploadPath;
    }

    @Override
    public void run() {
        // The upload reply is delivered to the activity's requestHandler, not returned from run.
        LogUtil.error(JibenxinxiEditActivity.TAG, "upload begin:::" + uploadPath);

        // 上传头像:
        HttpUtils.postWithAvatar(activity, "http://apitest.travelapp.example/base",
                "personal.uploadavatar", uploadPath,
                activity.requestHandler);
    }
}
