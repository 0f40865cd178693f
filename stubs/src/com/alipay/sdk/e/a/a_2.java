package com.alipay.sdk.e.a;

import android.content.Context;

import com.alipay.sdk.e.b;

/**
 * Stand-in for an Alipay SDK internal: fetches the cashier's dynamic config. There is no Alipay
 * server here, so there is never an answer (null).
 */
public final class a_2 {

	public final b a(Context context) {
		return null;
	}
}
