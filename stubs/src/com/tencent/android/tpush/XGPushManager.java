package com.tencent.android.tpush;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for Tencent XG push: registration always succeeds and answers through onSuccess with
 * this process's device token. No pushes arrive.
 */
public class XGPushManager {
	private static final String token = UUID.randomUUID().toString().replace("-", "");

	public static void registerPush(Context context, XGIOperateCallback callback) {
		callback.onSuccess(token, 0);
	}
}
