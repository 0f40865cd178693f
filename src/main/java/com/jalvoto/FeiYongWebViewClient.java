package com.jalvoto;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class FeiYongWebViewClient extends WebViewClient {
    final GenTuanYou_FeiYongXiangQingActivity activity;

    FeiYongWebViewClient(GenTuanYou_FeiYongXiangQingActivity activity) {
        this.activity = activity;
    }

    /**
     * Links open in this same WebView instead of a browser.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
