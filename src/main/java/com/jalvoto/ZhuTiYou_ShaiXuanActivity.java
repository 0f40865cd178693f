/*
 * Shows the theme-tour filter screen by inflating its layout, with no further behavior.
 */
package com.jalvoto;

import android.os.Bundle;

/**
 * 主题游筛选
 */
public class ZhuTiYou_ShaiXuanActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.zhutiyou_shaixuan_item);

	}
}
