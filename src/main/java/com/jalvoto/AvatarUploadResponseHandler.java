/*
 * Handles the HTTP reply to an avatar image upload. On success it parses the JSON body and, when
 * its Code field is "0", stores the Result field as the activity's image path. On success or
 * failure it logs the outcome and hides the wait box.
 */
package com.jalvoto;

import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.UriPathUtil;
import com.prilevex.facade.UiHelper;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

class AvatarUploadResponseHandler extends AsyncHttpResponseHandler {
	final Dianping_PinglunActivity activity;

	AvatarUploadResponseHandler(Dianping_PinglunActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		LogUtil.error("tag", "statusCode:::" + statusCode + ",data:::"
				+ content);
		UiHelper.hideWaitBox();
		// A blank body skips parsing, so imagePath keeps its earlier value.
		if (!UriPathUtil.isBlank(content)) {
			try {
				JSONObject object = new JSONObject(content);
				String imageUrl = object.optString("Result");
				String resultCode = object.optString("Code");
				if ("0".equals(resultCode)) {
					activity.imagePath = imageUrl;
				}
				LogUtil.error("tag", "mAvatarUrl:::" + activity.imagePath);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		LogUtil.error("tag", "upload failed:::" + content);
		UiHelper.hideWaitBox();
	}
}
