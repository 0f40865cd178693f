/*
 * "About us" screen. It loads a bundled HTML page from the app's assets into a WebView with
 * JavaScript enabled. A GuanyuHolder object is exposed to page scripts under the name "local_obj".
 * onCreate sets up the title bar, binds views, configures scaling and zoom, and attaches the
 * Chrome and view clients before the load starts, so the clients see the whole page load.
 */
package com.jalvoto;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalvoto.tools.HttpUtils;
import com.jalvoto.tools.ScreenUtils;
import com.jalvoto.ui.TitleBarUI;

@SuppressLint("JavascriptInterface")
public class GuanyuWomenActivity extends Activity {

	private TitleBarUI titleBar;
	private WebView webView;
	private TextView versionView;
	private final String aboutUrl = HttpUtils.SERVER + "/aboutUs/about";
	private final String localPageUrl = "file:///android_asset/aboutus.html";

	private void bindViews() {
		versionView = (TextView) findViewById(R.id.guanyuwomen_banben);
		webView = (WebView) findViewById(R.id.guanyuwomen_webview);
	}

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.titleBar);
		titleBar.setZhongjianText("关于我们");
		titleBar.setLeftImageResources(R.drawable.nav_back_selector);
		titleBar.setListener(new GuanyuFinishListener(this));
	}

	@SuppressWarnings("deprecation")
	private void initWebView() {
		// Page JavaScript can call the methods GuanyuHolder exposes through the global name
		// "local_obj".
		webView.addJavascriptInterface(new GuanyuHolder(this), "local_obj");
		final WebSettings settings = webView.getSettings();
		// 160 dpi is Android's baseline density, so the density factor times 160 gives the screen
		// dpi.
		final float baselineDpi = 160;
		final int width = ScreenUtils.getScreenWidth(GuanyuWomenActivity.this);
		final int densityDpi = (int) (ScreenUtils
				.getDensity(GuanyuWomenActivity.this) * baselineDpi);
		// Worked examples: density 3.0 gives 480 dpi; with a width of 1080 px that is above 800,
		// so the scale is 320. Density 1.0 gives 160 dpi, so the scale is 200 whatever the width.
		// Exactly 240 dpi, from density 1.5, already takes the upper branch.
		if (densityDpi >= 240) {
			if (width > 1440) {
				webView.setInitialScale(400);
			} else if (width > 800) {
				webView.setInitialScale(320);
			} else {
				webView.setInitialScale(200);
			}
		} else {
			webView.setInitialScale(200);
		}
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		settings.setLoadWithOverviewMode(true);
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(true);
		// Built-in zoom is on but its on-screen buttons are hidden, so the page zooms by pinch
		// only.
		settings.setDisplayZoomControls(false);
		settings.setBuiltInZoomControls(true);
	}

	private void initWebClients() {
		webView.setWebChromeClient(new GuanyuWebChromeClient(GuanyuWomenActivity.this));
		webView.setWebViewClient(new GuanyuWebViewClient(GuanyuWomenActivity.this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guanyuwomen);
		initTitleBar();
		bindViews();
		initWebView();
		initWebClients();
		// The asset page is loaded only after the WebView settings and both clients are in place.
		webView.loadUrl(localPageUrl);
	}

}
