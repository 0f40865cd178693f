/*
 * Keeps every link inside the same WebView by loading it there and returning true. It cancels the
 * load whenever the WebView reports an SSL certificate error.
 */
package com.jalvoto;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class CaifutongzhifuWebViewClient extends WebViewClient
{
    final CaifutongzhifuActivity activity;
    
    CaifutongzhifuWebViewClient(CaifutongzhifuActivity activity)
    {
        this.activity = activity;
    }
    
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
    {
        // After cancel, the page with the certificate error is not shown.
        handler.cancel();
    }
    
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        view.loadUrl(url);
        return true;
    }
}
