/*
 * Shows the HTML string held in GlobalState.endDate in a JavaScript-enabled WebView, below a title
 * bar with a back icon.
 */
package com.jalvoto;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.jalvoto.state.GlobalState;
import com.jalvoto.ui.TitleBarUI;

public class XingchenggaikuangAcitivity extends Activity{
	private WebView webView;
    private TitleBarUI titleBar;
	private void initViews() {
		webView=(WebView) findViewById(R.id.web);
		titleBar=(TitleBarUI) findViewById(R.id.titlebar);
		String html=new String();
		html=GlobalState.endDate;
		webView.getSettings().setJavaScriptEnabled(true);
		// Loaded as UTF-8 text/html with a null base URL. toString on a null endDate would throw
		// here.
		webView.loadDataWithBaseURL(null , html.toString(), "text/html", "utf-8", null);
		
		titleBar.setLeftImageResources(R.drawable.ic_back_32);
		titleBar.setZhongjianText("行程概况");
		titleBar.setListener(new XingchengTopBarListener(this));
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set before initViews so that findViewById finds the web view and the title
		// bar.
		setContentView(R.layout.xingcheng_gaikuang);
		initViews();
	}
}
