/*
 * WebChromeClient whose title and custom-view callbacks have empty bodies, so received titles and
 * requests to show or hide a custom view are ignored.
 */
package com.jalvoto;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class LvYouGongLveWebChromeClient extends WebChromeClient {

    final LvYouGongLve_DetialActivity activity;

    LvYouGongLveWebChromeClient(LvYouGongLve_DetialActivity activity) {
	    this.activity = activity;
    }

		@Override
		public void onReceivedTitle(WebView view, String title) {
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
		}

		@Override
		public void onHideCustomView() {
		}
	}
