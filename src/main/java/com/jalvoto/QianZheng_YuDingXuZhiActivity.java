/*
 * Shows the notice text received in the "content" intent extra under a title bar whose onStop2
 * callback closes the screen.
 */
package com.jalvoto;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.ui.TitleBarUI;

/**
 * 签证预定须知页面
 * 
 */
public class QianZheng_YuDingXuZhiActivity extends Activity {
	private TitleBarUI titleBar;
	private TextView contentText;
	// 须知内容
	private String content;

	/**
	 * @brief 设置预定须知内容
	 */
	private void initContent() {
		contentText = (TextView) findViewById(R.id.textview_content);
		// If the extra is missing, content is null, and TextView.setText shows that as empty text.
		contentText.setText(content);
	}

	/**
	 * @brief 初始化标题栏
	 * 
	 */
	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.sub_navigation_bar);
		titleBar.setLeftImageResources(R.drawable.btn_right);
		titleBar.setZhongjianText("预订须知");
		titleBar.setListener(new LifecycleListener() {

			@Override
			public void onStart2() {
			}

			@Override
			public void onStop2() {
				finish();
			}

			@Override
			public void onRefresh() {
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initTitleBar and initContent, since both look up views
		// with findViewById.
		setContentView(R.layout.activity_qianzheng_lxr);
		// 获得传递信息
		content = getIntent().getStringExtra("content");
		// 初始化标题栏
		initTitleBar();
		// 加载内容
		initContent();
	}
}
