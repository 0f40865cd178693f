package com.jalvoto;

import com.jalvoto.tools.HttpUtils;
import com.jalvoto.tools.LogUtil;

class AvatarUploadTask implements Runnable {
	final Dianping_PinglunActivity activity;
	final String filePath;

	AvatarUploadTask(Dianping_PinglunActivity activity, String imageBase64) {
		this.activity = activity;
		this.filePath = imageBase64;
	}

	@Override
	public void run() {
		LogUtil.error("tag", "upload begin:::" + filePath);
		HttpUtils.postWithAvatar(activity, "http://apitest.tripsite.example/base",
				"dianping.pic.upload", filePath, activity.responseHandler);
	}
}
