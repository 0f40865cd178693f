/*
 * WebChromeClient bound to GuanyuWomenActivity that overrides custom-view showing, custom-view
 * hiding and title receipt with empty bodies. As a result, this client does nothing with
 * fullscreen custom views or page titles.
 */
package com.jalvoto;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebView WebChromeClient 类，辅助 WebView 处理 Javascript 的对话框,网站图标,网站标题等等。
 */
class GuanyuWebChromeClient extends WebChromeClient
{
    final GuanyuWomenActivity activity;
    
    GuanyuWebChromeClient(GuanyuWomenActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback)
    { }
    
    @Override
    public void onReceivedTitle(WebView view, String title)
    { }
    
    @Override
    public void onHideCustomView()
    { }
};
