package com.alipay.sdk.e.a;

import android.content.Context;

/**
 * Stand-in for an Alipay SDK internal: sends a statistic record. There is no Alipay server here,
 * so nothing is sent (null), and the caller keeps the record.
 */
public final class b {

	public final com.alipay.sdk.e.b a(Context context, String record) {
		return null;
	}
}
