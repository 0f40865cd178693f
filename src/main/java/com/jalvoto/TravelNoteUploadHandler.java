/*
 * Handles the HTTP reply to publishing a travel note. Both outcomes log the body and hide the wait
 * box; failure then shows a toast, and success calls showPublishSuccess.
 */
package com.jalvoto;

import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.facade.UiHelper;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 游记上传回调处理器。
 * 封装游记发布请求的结果处理逻辑。
 */
class TravelNoteUploadHandler extends AsyncHttpResponseHandler {

    private final YouJiXinJianActivity uploadActivity;

    TravelNoteUploadHandler(YouJiXinJianActivity activity) {
        this.uploadActivity = activity;
    }

    @Override
    public void onFailure(Throwable error, String content) {
        LogUtil.error(YouJiXinJianActivity.TAG, "upload failed:::data"
                + content);
        UiHelper.hideWaitBox();
        ToastUtils.showToast(uploadActivity, "游记发表失败!");
    }

    @Override
    public void onSuccess(int statusCode, String content) {

        LogUtil.error(YouJiXinJianActivity.TAG, "upload response:::" + statusCode
                + ",,,content:::" + content);
        UiHelper.hideWaitBox();
        uploadActivity.showPublishSuccess();
    }

}
