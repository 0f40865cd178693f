package com.alipay.sdk.f;

import android.content.Context;

/**
 * Stand-in for an Alipay SDK internal: the SDK-wide holder of the app Context (a).
 */
public final class b {
	private static final b instance = new b();
	public Context a;

	public static b a() {
		return instance;
	}
}
