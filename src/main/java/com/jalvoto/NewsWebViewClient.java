package com.jalvoto;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class NewsWebViewClient extends WebViewClient {
    final ZiXunDetialActivity activity;

    NewsWebViewClient(ZiXunDetialActivity activity) {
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
