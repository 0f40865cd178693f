/*
 * Shows an insurance order-detail screen whose title bar has a back icon and a centre title, with
 * title-bar events passed to OrderDetailCallback.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;

import com.jalvoto.ui.TitleBarUI;

/**
 * 保险
 */
public class Gerenzhongxin_Baoxian_DingdanxiangqingActivity extends BaseActivity implements View.OnClickListener{

	private TitleBarUI titleBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gerenzhongxin_baoxiandingdangxiangqing);
		initTitleBar();
	}

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.title_bar);
		titleBar.setLeftImageResources(R.drawable.back_btn_nor);
		titleBar.setZhongjianText("订单详情");
		// The callback is given this activity.
		titleBar.setListener(new OrderDetailCallback(this));
	}

	@Override
	public void onClick(View v) {

	}
	

}
