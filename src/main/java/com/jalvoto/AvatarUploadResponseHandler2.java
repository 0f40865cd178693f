/*
 * Handles the HTTP reply to an avatar upload for JibenxinxiEditActivity and writes the server's
 * image reference back into activity.avatar. Both the failure and the success path hide the shared
 * wait box, so the box shown before the upload closes once any reply or failure arrives.
 */
package com.jalvoto;

import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.UriPathUtil;
import com.prilevex.facade.UiHelper;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

// 头像上传响应处理
class AvatarUploadResponseHandler2 extends AsyncHttpResponseHandler {
    private final JibenxinxiEditActivity activity;

    AvatarUploadResponseHandler2(JibenxinxiEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable error, String content) {
        LogUtil.error(JibenxinxiEditActivity.TAG, "upload failed:::" + content);
        UiHelper.hideWaitBox();
    }

    @Override
    public void onSuccess(int statusCode, String data) {

        LogUtil.error(JibenxinxiEditActivity.TAG, "statusCode:::" + statusCode
                + ",data:::" + data);
        UiHelper.hideWaitBox();

        // Blank data or a Code other than "0" leaves the avatar unchanged; malformed JSON is only
        // printed and also keeps it.
        if (!UriPathUtil.isBlank(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // optString returns an empty string when Result is absent, so a Code of "0" with
                // no Result sets avatar to "".
                String res = jsonObject.optString("Result");
                if ("0".equals(jsonObject.optString("Code"))) {
                    activity.avatar = res;
                }

                // Logs avatar as it stands after the reply, whether or not it was changed.
                LogUtil.error(JibenxinxiEditActivity.TAG, "mAvatarUrl:::" + activity.avatar);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
