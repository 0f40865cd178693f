/*
 * Shows a cruise order's details. onCreate binds views, sets a title bar with a "取消订单" action
 * handled by YoulunOrderActionListener, and requests the order. The request sends the stored user
 * id and the order id from GlobalState.titleHolder.name, and passes the reply to a
 * YoulunOrderDetailCallback holding this activity. showCancelDialog offers four reasons. One
 * cancel model is shared between YoulunCancelReasonListener, which also gets the reason array, and
 * YoulunCancelOrderListener, which sends it.
 */
package com.jalvoto;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Gerenzhongxin_DingdanxiangqingRSM;
import com.jalvoto.servicemodel.DingDanZhongXin_CancelRSM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.ui.TitleBarUI;

import java.text.SimpleDateFormat;

public class Gerenzhongxin_Youlun_DingdanxiangqingActivity extends BaseActivity
		implements View.OnClickListener {
	private TitleBarUI titleBar;
	TextView orderStatusView, hotelNameView, guestNameView, checkInView,
			roomTypeView, roomCountView, nightsView,
			totalPriceView, orderNoView, phoneView, remarkView, promptView;
	/**
	 * Unlike the other text fields, this one is private, so code outside the class cannot reach it
	 * directly.
	 */
	private TextView checkOutView;
	TextView contactNameView, contactPhoneView, guestNameText, certificateText;
	ScrollView scrollView;

	/**
	 * 24-hour pattern with seconds. SimpleDateFormat is not thread-safe, so keep its use on one
	 * thread.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.titleBar);
		titleBar.setLeftImageResources(R.drawable.nav_back_selector);
		titleBar.setZhongjianText("订单详情");
		titleBar.setRightText("取消订单");
		titleBar.setListener(new YoulunOrderActionListener(this));
	}

	final void showCancelDialog() {
		final DingDanZhongXin_CancelRSM cancel = new DingDanZhongXin_CancelRSM();
		final String[] data = { "现在不想购买", "重新下单", "联系人信息有误", "其他原因" };
		// Preset to the first reason because the dialog opens with index 0 checked. Pressing "确定"
		// at once then sends a reason that matches the screen.
		cancel.Reason = data[0];
		AlertDialog.Builder cancelBuilder = new AlertDialog.Builder(Gerenzhongxin_Youlun_DingdanxiangqingActivity.this)
				.setTitle("请选择原因")
				.setIcon(android.R.drawable.ic_dialog_info)
				.setSingleChoiceItems(data, 0,
						new YoulunCancelReasonListener(Gerenzhongxin_Youlun_DingdanxiangqingActivity.this,cancel,data)
				)
				.setNegativeButton("取消", null)
				.setPositiveButton("确定", new YoulunCancelOrderListener(Gerenzhongxin_Youlun_DingdanxiangqingActivity.this,cancel));
		cancelBuilder.show();
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * Field names come from the hotel screen but point at cruise ids. For example, hotelNameView
	 * shows youlundingdanhao, checkInView shows youluntuanqi and orderNoView shows youlun_shijian.
	 * It must run after setContentView.
	 */
	public void bindViews() {
		orderStatusView = (TextView) findViewById(R.id.youlun_biaoti_textView);
		hotelNameView = (TextView) findViewById(R.id.youlundingdanhao_textView);
		checkInView = (TextView) findViewById(R.id.youluntuanqi_textView);
		checkOutView = (TextView) findViewById(R.id.youluncangxing_textView);
		roomTypeView = (TextView) findViewById(R.id.youlunchuyourenshu_textView);
		guestNameView = (TextView) findViewById(R.id.youlunyouhuiquan_textView);
		totalPriceView = (TextView) findViewById(R.id.total_price);
		orderNoView = (TextView) findViewById(R.id.youlun_shijian_textView);
		phoneView = (TextView) findViewById(R.id.youlunjiaoyichenggong_textView);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
	}


	public void requestOrderDetail() {
		final Gerenzhongxin_DingdanxiangqingRSM order = new Gerenzhongxin_DingdanxiangqingRSM();
		order.UserId = AccountPreferences.getInstance(this).getUserId();
		// Reads the order id from shared global state at creation time, so the caller must set it
		// before starting this screen.
		order.OrderId = GlobalState.titleHolder.name;
		RequestApi.getPersonalOrderDetail("order.detail", order,
				new YoulunOrderDetailCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gerenzhongxin_youlun_dingdanxiangqing);
		bindViews();
		initTitleBar();
		// Sent only after all views and the title bar are ready.
		requestOrderDetail();
	}
}
