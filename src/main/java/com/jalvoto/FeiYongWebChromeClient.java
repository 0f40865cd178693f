/*
 * WebChromeClient whose three overrides have empty bodies, so custom-view show/hide and page title
 * updates are not acted on. The stored activity reference is not read here.
 */
package com.jalvoto;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 事件监听：webView视图Client
 */
class FeiYongWebChromeClient extends WebChromeClient {
	final GenTuanYou_FeiYongXiangQingActivity activity;

	FeiYongWebChromeClient(GenTuanYou_FeiYongXiangQingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onHideCustomView() {
	}
	
	@Override
	public void onReceivedTitle(WebView view, String title) {
	}
	
	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
	}
}
