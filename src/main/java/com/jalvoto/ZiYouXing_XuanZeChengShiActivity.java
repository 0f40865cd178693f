/*
 * City-selection screen that only sets its layout and handles title indices: 1 closes it, 2 and 3
 * log a message, and others are ignored.
 */
package com.jalvoto;

import android.os.Bundle;

import com.jalvoto.callback.IntListener;
import com.jalvoto.tools.LogUtil;

/**
 * 选择自由行城市
 */

public class ZiYouXing_XuanZeChengShiActivity extends BaseActivity implements
		IntListener {

	@Override
	public void onIndexChanged(int index) {
		switch (index) {
		case 1:
			finish();
			break;
		case 2:
			LogUtil.error("", "this is value of 2 =========");
			break;
		case 3:
			LogUtil.error("", "this is value of 3 =========");
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xuanzejiudian_xuanzichengshi_activity);

	}
}
