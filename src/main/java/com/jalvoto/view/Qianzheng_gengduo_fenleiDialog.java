/*
 * A picker of five visa types. Tapping one passes its label, from 不限 to 团体旅游签证, to the
 * StringValueCallback set through setListener. setListener must be called before the first tap,
 * because onClick calls the callback without a null check.
 */
package com.jalvoto.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.callback.StringValueCallback;
import com.prilevex.tools.ViewUtil;

public class Qianzheng_gengduo_fenleiDialog extends FrameLayout implements
		View.OnClickListener {
	private TextView unlimitedTab, personalTab, relativesTab, businessTab, groupTab;
	private StringValueCallback listener;
	public Qianzheng_gengduo_fenleiDialog(Context context) {
		super(context);
		// The layout is inflated into this view first so that initViews can find the five options.
		ViewUtil.inflateInto(this, R.layout.visa_type_selection_dialog);
		initViews();
	}
	private void initViews(){
		unlimitedTab = (TextView) findViewById(R.id.visa_type_dialog_unlimited);
		personalTab = (TextView) findViewById(R.id.visa_type_dialog_personal);
		relativesTab = (TextView) findViewById(R.id.visa_type_dialog_relative);
		businessTab = (TextView) findViewById(R.id.visa_type_dialog_business);
		groupTab = (TextView) findViewById(R.id.visa_type_dialog_group);
		
		unlimitedTab.setOnClickListener(this);
		personalTab.setOnClickListener(this);
		relativesTab.setOnClickListener(this);
		businessTab.setOnClickListener(this);
		groupTab.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// Each handled id maps to one fixed label string, and taps on any other view do nothing.
		switch (v.getId()) {
		case R.id.visa_type_dialog_unlimited: //不限
			listener.onValueReceived("不限");
			break;
		case R.id.visa_type_dialog_personal: //个人旅游签证
			listener.onValueReceived("个人旅游签证");
			break;
		case R.id.visa_type_dialog_relative: //探亲签证
			listener.onValueReceived("探亲签证");
			break;
		case R.id.visa_type_dialog_business: //商务签证
			listener.onValueReceived("商务签证");
			break;
		case R.id.visa_type_dialog_group: //团体旅游签证
			listener.onValueReceived("团体旅游签证");
			break;
		}
	}
	public void setListener(StringValueCallback listener){
		this.listener = listener;
	}
}
