/*
 * WebChromeClient whose title and custom-view callbacks are overridden with empty bodies. Page
 * titles and custom views, such as full-screen video requests, are therefore ignored for the web
 * view it is set on.
 */
package com.jalvoto;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class NoOpWebChromeClient extends WebChromeClient {
	final Dianping_JingdianxinxiActivity activity;

	NoOpWebChromeClient(Dianping_JingdianxinxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceivedTitle(WebView webView, String title) {
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
	}

	@Override
	public void onHideCustomView() {
	}
}
