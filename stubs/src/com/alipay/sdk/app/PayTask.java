package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK's payment entry. There is no payment service here: every payment
 * answers unpaid (resultStatus 6001, cancelled). Only a test's own call may change the status.
 */
public class PayTask {

	static String status = "6001";

	public PayTask(Activity activity) {
	}

	public String pay(String orderInfo, boolean showLoading) {
		return "resultStatus={" + status + "};memo={};result={}";
	}
}
