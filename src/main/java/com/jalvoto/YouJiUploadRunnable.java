package com.jalvoto;

import com.jalvoto.tools.HttpUtils;
import com.jalvoto.tools.LogUtil;

/**
 * Uploads the Base64 image data in imageBase64, and the response goes to activity.responseHandler.
 */
class YouJiUploadRunnable implements Runnable {
	final YouJiXinJianActivity activity;
	final String imageBase64;
	
	YouJiUploadRunnable(YouJiXinJianActivity activity, String imageBase64) {
		this.activity = activity;
		this.imageBase64 = imageBase64;
	}
	
	@Override
	public void run() {
		LogUtil.error(YouJiXinJianActivity.TAG, "upload begin:::");
		// Calls the "travel.uploadimg" method on the base endpoint.
		HttpUtils.postWithAvatar(activity, "http://apitest.example/base", "travel.uploadimg", imageBase64, activity.responseHandler);
	}
}
