/*
 * Shows a hotel's introduction fetched by the "HotelId" from the Intent and lets the user phone
 * the hotel. initPage finds the text views, sets the title bar and sends the
 * "hotel.detail.extendtion" request, whose response goes to JieshaoCallback. Tapping a non-empty
 * phone number opens a DianhuaDialogView through AppServices.dialogs. The dialog reports back
 * through the TextActionListener methods, and onTextChanged starts the call.
 */
package com.jalvoto;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jalvoto.callback.TextActionListener;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Jiudian_JieShaoRSM;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.DianhuaDialogView;
import com.prilevex.facade.AppServices;

/**
 * 酒店介绍
 * 
 */
public class JiudianJieshaoActivity extends BaseActivity implements
		View.OnClickListener,TextActionListener {

	/* titlebar */
	private TitleBarUI titleBar;

	/* 酒店信息 */
	TextView hotelNameView, phoneView, addressView, descriptionView,
			featuresView, policyView, notesView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.hotel_description_layout);
		initPage();
		// Runs after initPage so that phoneView has already been found.
		bindListeners();
	}

	/** 初始化操作 */
	private void initPage() {
		initViews();
		initTitleBar();
		loadDetail();
	}

	/** 控件 */
	private void initViews() {
		hotelNameView = (TextView) findViewById(R.id.hotel_name);
		phoneView = (TextView) findViewById(R.id.phone);
		addressView = (TextView) findViewById(R.id.address);
		descriptionView = (TextView) findViewById(R.id.description);
		featuresView = (TextView) findViewById(R.id.hotel_features);
		policyView = (TextView) findViewById(R.id.chanpin_jieshao);
		notesView = (TextView) findViewById(R.id.jiudian_jieshao);
	}

	/** 酒店介绍请求 */
	private void loadDetail() {
		// A missing extra leaves Id null in the request.
		String Id = getIntent().getStringExtra("HotelId");
		Jiudian_JieShaoRSM reqHotelIntroduction = new Jiudian_JieShaoRSM();
		reqHotelIntroduction.Id = Id;
		RequestApi.getHotelIntroduction("hotel.detail.extendtion",
				reqHotelIntroduction, new JieshaoCallback(this));
	}

	private void bindListeners() {
		phoneView.setOnClickListener(this);
	}

	/** 电话资讯 */
	@Override
	public void onTextChanged(String s) {
		// The number is read from phoneView at callback time, not from s; an empty number starts
		// nothing.
		String temp = phoneView.getText().toString().trim();
		if (TextUtils.isEmpty(temp))
			return;
		// ACTION_CALL dials without opening the dialer first. It needs the CALL_PHONE permission;
		// without it the dialer opens with the number.
		startActivity(new Intent(checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
				? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + temp)));
	}

	@Override
	public void onCancel() {
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.phone:
			// Trimmed so that a number made only of spaces opens no dialog.
			String tel = phoneView.getText().toString().trim();
			if (!TextUtils.isEmpty(tel)) {
				DianhuaDialogView dialog = new DianhuaDialogView(this);
				dialog.setDianhuaTextView(tel);
				dialog.setListener(this);
				// The dialog reports back through this activity's TextActionListener methods,
				// registered by the line above.
				AppServices.dialogs.showDialog(dialog, -1, -1, Gravity.CENTER, null);
			}
			break;
		}
	}

	/**
	 * titlebar
	 */
	private void initTitleBar() {
		titleBar = (TitleBarUI) this.findViewById(R.id.titulebar);
		titleBar.setZhongjianText("酒店介绍");
		titleBar.setLeftImageResources(R.drawable.titlebar_left_btn);
		titleBar.setListener(new JieshaoNavigationListener(this));
	}

}
