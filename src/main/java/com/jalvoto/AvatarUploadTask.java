/*
 * Runnable that posts the image string it was built with to the picture-upload method of the
 * remote API, handing the activity's responseHandler the reply.
 */
package com.jalvoto;

import com.jalvoto.tools.HttpUtils;
import com.jalvoto.tools.LogUtil;

class AvatarUploadTask implements Runnable {
	final Dianping_PinglunActivity activity;
	final String imageBase64;

	AvatarUploadTask(Dianping_PinglunActivity activity, String imageBase64) {
		this.activity = activity;
		this.imageBase64 = imageBase64;
	}

	@Override
	public void run() {
		LogUtil.error("tag", "upload begin:::" + imageBase64);
		HttpUtils.postWithAvatar(activity, "http://apitest.tripsite.example/base",
				"dianping.pic.upload", imageBase64, activity.responseHandler);
	}
}
