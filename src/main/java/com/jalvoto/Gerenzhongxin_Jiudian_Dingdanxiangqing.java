/*
 * Shows the details of a hotel order. onCreate inflates the layout, binds the views, sets up the
 * title bar and then requests the order from the server. The request carries the logged-in user's
 * id from AccountPreferences and an order id read from GlobalState.titleHolder.name when onCreate
 * runs. The response goes to a HotelOrderDetailCallback that is given this activity.
 * showCancelDialog lets the user pick a cancel reason, and both of its listeners share one cancel
 * model.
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

public class Gerenzhongxin_Jiudian_Dingdanxiangqing extends BaseActivity
		implements View.OnClickListener {
	private TitleBarUI titleBar;
	TextView orderStatusView, hotelNameView, guestNameView, checkInView,
			checkOutView, roomTypeView, roomCountView, nightsView,
			totalPriceView, orderNoView, phoneView, remarkView, promptView;
	TextView guestNameItem, guestCertItem;
	ScrollView scrollView;

	/**
	 * Formats with a 24-hour clock and seconds. SimpleDateFormat is not thread-safe, so this
	 * per-activity instance should only be used from one thread at a time.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.titleBar);
		titleBar.setLeftImageResources(R.drawable.nav_back_selector);
		titleBar.setZhongjianText("订单详情");
		titleBar.setRightText("取消订单");
		titleBar.setListener(new HotelLoadCallback(this));
	}

	/**
	 * The model's Reason is preset to the first entry because setSingleChoiceItems pre-checks
	 * index 0. Confirming without tapping a row therefore still sends the reason the dialog shows
	 * as selected. The reason listener gets the model and the array so it can copy the tapped
	 * entry in; the confirm listener gets only the model. The negative button has a null listener,
	 * so it only dismisses.
	 */
	final void showCancelDialog() {
		final DingDanZhongXin_CancelRSM cancel = new DingDanZhongXin_CancelRSM();
		// The order of this array matters: the index the dialog reports for a tap refers to this
		// array.
		final String[] data = { "现在不想购买", "重新下单", "联系人信息有误", "其他原因" };
		cancel.Reason = data[0];
		AlertDialog.Builder cancelBuilder = new AlertDialog.Builder(Gerenzhongxin_Jiudian_Dingdanxiangqing.this)
				.setTitle("请选择原因")
				.setIcon(android.R.drawable.ic_dialog_info)
				.setSingleChoiceItems(data, 0,
						new HotelCancelReasonListener(Gerenzhongxin_Jiudian_Dingdanxiangqing.this,cancel,data)
						).setNegativeButton("取消", null)
				.setPositiveButton("确定", new HotelCancelClickListener(Gerenzhongxin_Jiudian_Dingdanxiangqing.this,cancel));
		cancelBuilder.show();
	}

	@Override
	public void onClick(View v) {
	}


	/**
	 * This must run after setContentView, because findViewById only searches the inflated layout
	 * and returns null before that.
	 */
	public void bindViews() {
		orderStatusView = (TextView) findViewById(R.id.orderStatus);
		hotelNameView = (TextView) findViewById(R.id.hotelName);
		checkInView = (TextView) findViewById(R.id.checkIn);
		checkOutView = (TextView) findViewById(R.id.checkOut);
		roomTypeView = (TextView) findViewById(R.id.roomType);
		guestNameView = (TextView) findViewById(R.id.guestName);
		phoneView = (TextView) findViewById(R.id.phone);
		totalPriceView = (TextView) findViewById(R.id.totalPrice);
		roomCountView = (TextView) findViewById(R.id.roomNo);
		nightsView = (TextView) findViewById(R.id.nights);
		orderNoView = (TextView) findViewById(R.id.orderNo);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
	}


	/**
	 * The order id comes from shared global state rather than the launching Intent, so it must
	 * hold the right order before this activity is created.
	 */
	public void requestOrderDetail() {
		final Gerenzhongxin_DingdanxiangqingRSM order = new Gerenzhongxin_DingdanxiangqingRSM();
		order.UserId = AccountPreferences.getInstance(this).getUserId();
		order.OrderId = GlobalState.titleHolder.name;
		RequestApi.getPersonalOrderDetail("order.detail", order,
				new HotelOrderDetailCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The steps follow a fixed order: layout first, then views, then the title bar (which also
		// looks up its view), and the network request last. This way every bound view exists
		// before the request starts.
		setContentView(R.layout.activity_gerenzhongxin_jiudian_dingdanxiangqing);
		bindViews();
		initTitleBar();
		requestOrderDetail();
	}

}
