package com.jalvoto;

import com.jalvoto.tools.HttpUtils;
import com.jalvoto.tools.LogUtil;

/**
 * Uploads the file at filePath, and the response goes to activity.responseHandler.
 */
class YouJiUploadRunnable implements Runnable {
	final YouJiXinJianActivity activity;
	final String filePath;
	
	YouJiUploadRunnable(YouJiXinJianActivity activity, String filePath) {
		this.activity = activity;
		this.filePath = filePath;
	}
	
	@Override
	public void run() {
		LogUtil.error(YouJiXinJianActivity.TAG, "upload begin:::");
		// Calls the "travel.uploadimg" method on the base endpoint.
		HttpUtils.postWithAvatar(activity, "http://apitest.example/base", "travel.uploadimg", filePath, activity.responseHandler);
	}
}
