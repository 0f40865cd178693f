/*
 * Displays the text passed in the "notice" extra below a title bar whose onStop2 callback finishes
 * the activity.
 */
package com.jalvoto;

import android.os.Bundle;
import android.widget.TextView;

import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.ui.TitleBarUI;

/**
 * 签证详情 显示所需材料
 * 
 * 
 */
public class Qianzheng_suoxucailiaoActivity extends BaseActivity {

	// 材料内容
	private String notice;
	private TitleBarUI titleBar;
	private TextView noticeText;

	/**
	 * @brief 初始化内容
	 * 
	 */
	private void loadNotice() {
		// 获取传递数据
		notice = getIntent().getStringExtra("notice");
		// Reads the extra under the same key the detail screen uses when it starts this activity.
		// A missing extra gives null, which shows as empty text.
		noticeText = (TextView) findViewById(R.id.textview_notice);
		noticeText.setText(notice);
	}

	/**
	 * @brief 初始化标题栏
	 * 
	 */
	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.sub_navigation_bar);
		titleBar.setLeftImageResources(R.drawable.btn_right);
		titleBar.setZhongjianText("所需材料");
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
		setContentView(R.layout.activity_qianzheng_cailiao);
		// Both calls come after setContentView because they look up views in the inflated layout.
		initTitleBar();
		loadNotice();
	}

}
