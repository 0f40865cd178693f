/*
 * Shows a visa order's details, using the same flow as the other order-detail screens. onCreate
 * binds views, configures the title bar with a "取消订单" action and requests the order. The request
 * uses the stored user id and the order id from GlobalState.titleHolder.name, and hands the result
 * to a VisaOrderDetailCallback built with this activity. The cancel dialog presets the first
 * reason and shares one cancel model between its reason and confirm listeners.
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

/**
 * 个人中心签证订单详情
 */
public class Gerenzhongxin_Qianzheng_DingdanxiangqingActivity extends
		BaseActivity implements View.OnClickListener {
	private TitleBarUI titleBar;
	TextView orderStatusView, hotelNameView, guestNameView, checkInView,
			checkOutView, roomTypeView, roomCountView, nightsView,
			totalPriceView, orderNoView, phoneView;
	ScrollView scrollView;

	/**
	 * Pattern with 24-hour hours and seconds. SimpleDateFormat keeps internal state, so this
	 * instance should stay on one thread.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * The field names are shared with the hotel screen but are bound to visa layout ids. For
	 * example, hotelNameView shows destination_country, checkInView shows removal_time and
	 * checkOutView shows cost. Whatever fills them must follow this mapping. It must run after
	 * setContentView.
	 */
	private void bindViews() {
		orderStatusView = (TextView) findViewById(R.id.qianzheng_biaoti_textView);
		hotelNameView = (TextView) findViewById(R.id.destination_country);
		checkInView = (TextView) findViewById(R.id.removal_time);
		checkOutView = (TextView) findViewById(R.id.cost);
		roomTypeView = (TextView) findViewById(R.id.text_order_price);
		guestNameView = (TextView) findViewById(R.id.start);
		phoneView = (TextView) findViewById(R.id.title);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
	}

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.titleBar);
		titleBar.setLeftImageResources(R.drawable.nav_back_selector);
		titleBar.setZhongjianText("订单详情");
		titleBar.setRightText("取消订单");
		// The title bar's listener is a VisaLoadCallback that holds this activity.
		titleBar.setListener(new VisaLoadCallback(this));
	}

	/**
	 * Reason is set to data[0] so it matches the row that setSingleChoiceItems checks first. The
	 * confirm listener then has a reason even if the user never taps a row. "取消" passes null and
	 * only closes the dialog.
	 */
	final void showCancelDialog() {
		final DingDanZhongXin_CancelRSM cancel = new DingDanZhongXin_CancelRSM();
		final String[] data = { "现在不想购买", "重新下单", "联系人信息有误", "其他原因" };
		cancel.Reason = data[0];
		AlertDialog.Builder cancelBuilder = new AlertDialog.Builder(Gerenzhongxin_Qianzheng_DingdanxiangqingActivity.this)
				.setTitle("请选择原因")
				.setIcon(android.R.drawable.ic_dialog_info)
				.setSingleChoiceItems(data, 0,
						new QianzhengCancelReasonListener(Gerenzhongxin_Qianzheng_DingdanxiangqingActivity.this,cancel,data)
				).setNegativeButton("取消", null)
				.setPositiveButton("确定", new VisaCancelClickListener(Gerenzhongxin_Qianzheng_DingdanxiangqingActivity.this,cancel));
		cancelBuilder.show();
	}

	public void requestOrderDetail() {
		final Gerenzhongxin_DingdanxiangqingRSM order = new Gerenzhongxin_DingdanxiangqingRSM();
		order.UserId = AccountPreferences.getInstance(this).getUserId();
		// The order id is read from shared global state when onCreate runs, so it must already
		// hold this order's id.
		order.OrderId = GlobalState.titleHolder.name;
		RequestApi.getPersonalOrderDetail("order.detail", order,
				new VisaOrderDetailCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gerenzhongxin_qianzheng_dingdanxiangqing);
		bindViews();
		initTitleBar();
		// The request is sent last, after every view field and the title bar are set up.
		requestOrderDetail();
	}

	@Override
	public void onClick(View v) {
	}
}
