/*
 * Shows the order-success screen with a back title bar and a button that opens the order center.
 * onCreate stores the "where" extra in source; getStringExtra returns null when the extra is
 * absent, replacing the empty default. The button passes isFromOrder as true and then finishes
 * this screen, so pressing back from the order center does not return here.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvoto.ui.TitleBarUI;

/**
 * 订单提交成功的Activity
 */
public class DingdanChengGongActivity extends BaseActivity implements
		View.OnClickListener {
	private TitleBarUI titleBar;

	private TextView dingdanzhongxinbtn;
	String source ="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dingdanchenggongtijiao);
		Intent intent = getIntent();
		if(intent !=null){
			source = intent.getStringExtra("where");
		}
		initTitleBar();
		initButton();
	}

	/**
	 * 标题栏
	 */
	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.titleBarLayout);
		titleBar.setLeftImageResources(R.drawable.back);
		titleBar.setZhongjianText("预订成功提示");
		titleBar.setListener(new OrderSuccessCallback(this));
	}

	/**
	 * 查看订单按钮
	 */
	private void initButton() {
		dingdanzhongxinbtn = (TextView) this
				.findViewById(R.id.dingdanchenggongtijiao_dingdanzhongxin_btn);
		dingdanzhongxinbtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dingdanchenggongtijiao_dingdanzhongxin_btn:
			Intent intent = new Intent(DingdanChengGongActivity.this,
					Gerenzhongxin_DingdanzhongxinActivity.class);
			intent.putExtra("isFromOrder", true);
			startActivity(intent);
			finish();
			break;

		default:
			break;
		}
	}

}
