/*
 * Overrides the title and custom-view callbacks with empty bodies, so the news web view ignores
 * page titles and requests to show a custom view.
 */
package com.jalvoto;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ZiXunDetialChromeClient extends WebChromeClient {


    final ZiXunDetialActivity activity;


    ZiXunDetialChromeClient(ZiXunDetialActivity activity) {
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
