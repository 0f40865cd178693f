/*
 * Shows an international hotel's name, short description and area information, all taken from the
 * Intent with no request. The two description fields are HTML and are rendered through
 * Html.fromHtml, while the name is shown as plain text.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.jalvoto.ui.TitleBarUI;

/**
 * 国际酒店介绍
 * 
 */
public class JiudianJieshaoGuojiActivity extends BaseActivity {

	/* titlebar */
	private TitleBarUI titleBar;

	/* 标题 */
	private TextView hotelNameView, shortDescriptionView, areaInfoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.jiudian_guoji_jieshao_layout);
		initPage();
	}

	// 初始化操作
	private void initPage() {
		findViews();
		initTitleBar();
		// Runs after findViews, so the three text views exist when their text is set.
		fillContent();
	}

	// 控件
	private void findViews() {
		hotelNameView = (TextView) findViewById(R.id.hotel_name);
		shortDescriptionView = (TextView) findViewById(R.id.chanpin_jieshao);
		areaInfoView = (TextView) findViewById(R.id.jiudian_jieshao);
	}

	// 填充内容
	private void fillContent() {
		Intent data = getIntent();
		String hotelName = data.getStringExtra("hotelName");
		String shortDescription = data.getStringExtra("shortDescription");
		String areaInformation = data.getStringExtra("areaInformation");

		hotelNameView.setText(hotelName);
		// Markup in these extras becomes styled text; the hotel name above is set as it is.
		shortDescriptionView.setText(Html.fromHtml(shortDescription));
		areaInfoView.setText(Html.fromHtml(areaInformation));
	}

	/**
	 * titlebar
	 */
	private void initTitleBar() {
		titleBar = (TitleBarUI) this.findViewById(R.id.titulebar);
		titleBar.setZhongjianText("酒店介绍");
		titleBar.setLeftImageResources(R.drawable.titlebar_left_btn);
		titleBar.setListener(new JieshaoGuojiNavigationListener(this));
	}
}
