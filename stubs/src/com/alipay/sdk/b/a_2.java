package com.alipay.sdk.b;

import org.json.JSONObject;

/**
 * Stand-in for an Alipay SDK internal: the cashier's dynamic config (timeout, tbreturl), updated
 * from the JSON a config fetch returns.
 */
final class a_2 {
	private int b;
	String a;

	final int a() {
		return b;
	}

	final void a(String json) {
		try {
			JSONObject object = new JSONObject(json);
			b = object.optInt("timeout", b);
			a = object.optString("tbreturl", a);
		} catch (Exception e) {
		}
	}
}
