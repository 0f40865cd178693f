package com.jalvoto;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class DetailWebViewClient extends WebViewClient {
    final Dianping_JingdianxinxiActivity activity;

    DetailWebViewClient(Dianping_JingdianxinxiActivity activity) {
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
