/*
 * Shows the theme-tour home layout, with no further logic.
 */
package com.jalvoto;

import android.os.Bundle;

/**
 * 主题游首页
 */
public class Zhutiyou_ShouyeActivity extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zhutiyou_shouye);
	}
	
	
}
