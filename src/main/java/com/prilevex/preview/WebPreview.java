/*
 * Renders a page file in a WebView with JavaScript on and with file URLs barred from reading other
 * files. A plain path is loaded directly. A path that PakArchive.isPakFile accepts has its web
 * entry extracted first, and a failed extraction calls the failure callback.
 */
package com.prilevex.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.prilevex.archive.PakArchive;

import java.io.File;

public class WebPreview extends ContentPreview {

	private WebView webView;
	
	public WebPreview(Context context) {
		super(context);
		init();
	}
	
	public WebPreview(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	private void loadPage(String path) {
		webView.loadUrl(String.format("file://%s", path));
    }
	
	private void init() {
		webView = new WebView(getContext());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setAllowFileAccessFromFileURLs(false);
		webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
		addView(webView);
	}
	
	@Override
	public void setFilePath(String filePath) {
		if (!PakArchive.isPakFile(filePath)) {
			loadPage(filePath);
		} else {
			File file = new PakArchive(filePath).extractWebEntry();
			if (file == null) {
				notifyLoadFailed();
			} else {
				loadPage(file.getAbsolutePath());
			}
		}
    }
}
