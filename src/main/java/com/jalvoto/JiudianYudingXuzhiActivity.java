/*
 * Shows the booking notes passed in the roomInformation extra, rendered as HTML in a single
 * TextView below a titled bar with a back button.
 */
package com.jalvoto;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.jalvoto.ui.TitleBarUI;

/**
 * 预定须知
 * 
 * 
 * 
 */
public class JiudianYudingXuzhiActivity extends BaseActivity {

	private TitleBarUI titleBar;
	private TextView noticeView;

	/**
	 * 找到《预定须知》这个view
	 * @return void
	 */
	private void findNoticeView() {
		noticeView = (TextView) this.findViewById(R.id.jiudian_yuding_xuzhi_id);
	}

	/**
	 * 显示 预定须知
	 * @return void
	 */
	private void showNotice() {
		// Html.fromHtml turns the markup from the launching intent into styled text.
		String informationString = getIntent().getStringExtra("roomInformation");
		noticeView.setText(Html.fromHtml(informationString));
	}

	/**
	 * 标题栏
	 * @return void
	 */
	private void setupTitleBar() {
		// Back-button handling is delegated to JiudianYudingXuzhiNavListener.
		titleBar = (TitleBarUI) findViewById(R.id.titleBar_id);
		titleBar.setZhongjianText("预定须知");
		titleBar.setLeftImageResources(R.drawable.abs_wjj_backbtn);
		titleBar.setListener(new JiudianYudingXuzhiNavListener(
				JiudianYudingXuzhiActivity.this));
	}

	private void initViews() {// 全部组件初始化
		// The notice view has to be found before showNotice writes into it.
		findNoticeView();// 初始化宾馆预定须知总布局
		setupTitleBar();
		showNotice();// 数据显示
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jiudian_yuding_xuzhi_layout);// 进入添加布局
		initViews();
	}
}
