package com.baidu.apistore.sdk;

/**
 * Stand-in for the Baidu ApiStore SDK's callback. ApiStoreSDK calls it on the main thread:
 * onSuccess or onError, then onComplete.
 */
public class ApiCallBack {

	public void onSuccess(int status, String responseString) {
	}

	public void onError(int status, String responseString, Exception e) {
	}

	public void onComplete() {
	}
}
