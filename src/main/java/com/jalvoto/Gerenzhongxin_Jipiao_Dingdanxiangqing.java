/*
 * Shows one flight ticket order's details. Besides the common order fields, it binds a flight
 * section: the layout_hangban container and its four value texts. onCreate sets the layout, binds
 * views, sets up the title bar whose right text offers cancelling, and sends the order.detail
 * request with the user id and the order id read from GlobalState.titleHolder.name. The cancel
 * dialog preselects the first of four reasons and shares one cancel request object between its
 * choice and confirm listeners.
 */
package com.jalvoto;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Gerenzhongxin_DingdanxiangqingRSM;
import com.jalvoto.servicemodel.DingDanZhongXin_CancelRSM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.ui.TitleBarUI;

import java.text.SimpleDateFormat;

/** 个人中心 - 机票订单详情 */
public class Gerenzhongxin_Jipiao_Dingdanxiangqing extends BaseActivity implements View.OnClickListener {

	private TitleBarUI titleBar;

	TextView orderIdText;
	TextView orderDateText;
	TextView payStatusText;
	TextView priceText;
	TextView contactNameText;
	TextView contactPhoneText;
	TextView contactAddressText;
	TextView statusText;
	TextView remarkText;
	TextView refundText;
	TextView couponText;

	ScrollView detailScrollView;

	LinearLayout extraLayout;
	TextView ticketInfoText;
	TextView ticketNumberText;
	TextView passengerText;
	TextView flightText;

	/**
	 * SimpleDateFormat is not thread-safe, so this shared instance should only be used from one
	 * thread.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.title_dingdanxiangqing);
		titleBar.setLeftImageResources(R.drawable.btn_blue_selector);
		titleBar.setZhongjianText("订单详情");
		titleBar.setRightText("取消订单");

		// Title bar clicks go to FlightLoadCallback, which is given this activity.
		titleBar.setListener(new FlightLoadCallback(this));
	}

	// 取消订单
	final void showCancelDialog() {

		final DingDanZhongXin_CancelRSM mCancelRSM = new DingDanZhongXin_CancelRSM();

		final String[] cancelReasons = new String[] { "现在不想购买", "重新下单", "联系人信息有误", "其他原因" };
		// Preset to the first reason to match the dialog's initially checked index 0, so
		// confirming without picking still sends a reason.
		mCancelRSM.Reason = cancelReasons[0];

		// A null negative listener just dismisses the dialog. The confirm listener gets the same
		// request object as the choice listener.
		new AlertDialog.Builder(this)
				.setTitle("请选择原因")
				.setIcon(android.R.drawable.ic_dialog_info)
				.setSingleChoiceItems(cancelReasons, 0,
						new FlightCancelReasonListener(this, mCancelRSM, cancelReasons))
				.setNegativeButton("取消", null)
				.setPositiveButton("确定",
						new FlightCancelClickListener(this, mCancelRSM)).show();

	}

	@Override
	public void onClick(View v) {
	}

	public void bindViews() {
		orderIdText = (TextView) findViewById(R.id.txt_gerenzhongxin_jipiao_dingdanxiangqing_dingdanhao_value);
		orderDateText = (TextView) findViewById(R.id.txt_gerenzhongxin_jipiao_dingdanxiangqing_shijian_value);
		payStatusText = (TextView) findViewById(R.id.txt_gerenzhongxin_jipiao_dingdanxiangqing_fkfs_value);
		priceText = (TextView) findViewById(R.id.txt_gerenzhongxin_jipiao_dingdanxiangqing_zfje_value);
		contactNameText = (TextView) findViewById(R.id.txt_gerenzhongxin_jipiao_dingdanxiangqing_lxr_value);
		contactPhoneText = (TextView) findViewById(R.id.txt_gerenzhongxin_jipiao_dingdanxiangqing_lxdh_value);
		statusText = (TextView) findViewById(R.id.txt_gerenzhongxin_jipiao_dingdanxiangqing_ddzt_value);
		remarkText = (TextView) findViewById(R.id.txt_gerenzhongxin_jipiao_dingdanxiangqing_bz_value);
		contactAddressText = (TextView) findViewById(R.id.txt_gerenzhongxin_jipiao_dingdanxiangqing_lxyx_value);

		detailScrollView = (ScrollView) findViewById(R.id.scroll_view);
		// 相比其他订单的详情多出一些信息，扩展容器
		extraLayout = (LinearLayout) findViewById(R.id.layout_hangban);
		// The flight-only value texts inside extraLayout are looked up from the activity layout,
		// like the common fields.
		ticketInfoText = (TextView) findViewById(R.id.txt_gerenzhongxin_jipiao_dingdanxiangqing_hbxx_value);
		ticketNumberText = (TextView) findViewById(R.id.txt_gerenzhongxin_jipiao_dingdanxiangqing_pnr_value);
		passengerText = (TextView) findViewById(R.id.txt_gerenzhongxin_jipiao_dingdanxiangqing_cxr_value);
		flightText = (TextView) findViewById(R.id.txt_gerenzhongxin_jipiao_dingdanxiangqing_hbmc_value);

	}

	// 根据订单ID，加载订单详情
	public void loadDetail() {
		Gerenzhongxin_DingdanxiangqingRSM model = new Gerenzhongxin_DingdanxiangqingRSM();
		AccountPreferences preferences = AccountPreferences.getInstance(this);
		model.UserId = preferences.getUserId();
		model.OrderId = GlobalState.titleHolder.name;

		// The order id must already be in GlobalState.titleHolder.name; the reply goes to
		// FlightOrderDetailCallback, which is given this activity.
		RequestApi.getPersonalOrderDetail("order.detail", model, new FlightOrderDetailCallback(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must come before bindViews and initTitleBar, whose lookups need the
		// layout.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gerenzhongxin_jipiao_dingdanxiangqing);
		bindViews();
		initTitleBar();
		loadDetail();

	}

}
