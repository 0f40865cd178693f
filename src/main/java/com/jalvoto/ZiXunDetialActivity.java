/*
 * Shows one news article. It reads the "newsID" extra, sets up the title bar and a WebView with
 * single-column layout, JavaScript and zoom enabled, and attaches this screen's chrome and page
 * clients. It then requests the article from "news.newsdetail" and hands the reply to
 * ZiXunDetialCallback, which receives this activity.
 */
package com.jalvoto;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvoto.network.RequestApi;
import com.jalvoto.servicemodel.ZiXunDetialRM;
import com.jalvoto.servicemodel.ZiXunDetialRSM;
import com.jalvoto.ui.TitleBarUI;

import java.text.SimpleDateFormat;

/**
 * 资讯详情
 */
public class ZiXunDetialActivity  extends BaseActivity{

	WebView webView;
	private TitleBarUI titleBar;
	//资讯内容
	TextView tvTitle;//资讯标题
	TextView tvFrom;
	TextView tvTime;
	TextView tvContent;
	ScrollView mScrollView;
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private void initViews() {
		// A missing extra gives id 0, which is still sent in the detail request.
		int newsId = getIntent().getIntExtra("newsID", 0);
		titleBar = (TitleBarUI) findViewById(R.id.titleBar);
		webView = (WebView) findViewById(R.id.wv_content);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvFrom = (TextView) findViewById(R.id.tv_from);
		tvTime = (TextView) findViewById(R.id.tv_time);
		tvContent = (TextView) findViewById(R.id.tv_content);
		mScrollView = (ScrollView) findViewById(R.id.scrollView);
		// Views are looked up first, and the WebView is configured and given its clients before
		// loadNewsDetail sends the request.
		setupTitleBar();
		WebSettings settings = webView.getSettings();
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(true);// 支持缩放
		setupWebView();
		loadNewsDetail(newsId);
	}
	
	/**
	 * 资讯详情请求接口方法
	 * @param newsId
	 */
	private void loadNewsDetail(int newsId) {
		// The article id travels inside the request model; the reply is parsed as ZiXunDetialRM.
		ZiXunDetialRSM rspModel =new ZiXunDetialRSM(newsId);
		RequestApi.getInstance().send("news.newsdetail", rspModel,new ZiXunDetialCallback(this), ZiXunDetialRM.class);
	}
	
	
	/**
	 * 资讯标题
	 */
	private void setupTitleBar() {
		titleBar.setLeftImageResources(R.drawable.back_green_click);
		titleBar.setZhongjianText("咨讯详情");
		titleBar.setListener(new ZiXunDetialTitleListener(this));
	}
	private void setupWebView() {
		ZiXunDetialChromeClient chromeClient = new ZiXunDetialChromeClient(this);
		webView.setWebChromeClient(chromeClient);
		webView.setWebViewClient(new NewsWebViewClient(this));
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zixun_detial);
		initViews();
	}
}
