/*
 * Shows the details of a theme-tour order. onCreate binds ten text views, sets a title bar with
 * only a back icon and title, and requests the order. The request uses the stored user id and the
 * order id from GlobalState.titleHolder.name, and passes the result to a
 * ZhutiyouOrderDetailCallback holding this activity. Unlike the hotel, visa and cruise screens,
 * this one builds no cancel dialog and sets no right-hand title text.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Gerenzhongxin_DingdanxiangqingRSM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.ui.TitleBarUI;

/**
 *
 * 订单详情(主题游)
 *
 */

public class Gerenzhongxin_Zhutiyou_DingdanxiangqingActivity extends
		BaseActivity implements View.OnClickListener {
	private TitleBarUI titleBar;
	TextView orderStatusView, hotelNameView, guestNameView,
			checkOutView, roomTypeView, roomCountView, nightsView,
			totalPriceView, orderNoView, phoneView, remarkView;
	/**
	 * Declared private, so it can only be used through this class.
	 */
	private TextView checkInView;

	/**
	 * roomCountView is bound to the theme view.
	 */
	private void bindViews() {
		// Field names are reused from the hotel screen with theme-tour ids. For example,
		// hotelNameView shows zhutiyoudingdanhao and totalPriceView shows zhutiyoujiaoyichenggong.
		// It must run after setContentView.
		orderStatusView = (TextView) findViewById(R.id.zhutiyou_biaoti_textView);
		hotelNameView = (TextView) findViewById(R.id.zhutiyoudingdanhao_textView);
		checkInView = (TextView) findViewById(R.id.zhutiyoutuanqi_textView);
		checkOutView = (TextView) findViewById(R.id.zhutiyouchuyourenshu_textView);
		roomTypeView = (TextView) findViewById(R.id.zhutiyouyouhuiquan_textView);
		guestNameView = (TextView) findViewById(R.id.zhutiyoudingdanjiage_textView);
		phoneView = (TextView) findViewById(R.id.zhutiyou_shijian_textView);
		roomCountView = (TextView) findViewById(R.id.theme);
		orderNoView = (TextView) findViewById(R.id.zhutiyoulianxirenxingming_textView);
		totalPriceView = (TextView) findViewById(R.id.zhutiyoujiaoyichenggong_textView);
	}


	private void requestOrderDetail() {
		final Gerenzhongxin_DingdanxiangqingRSM order = new Gerenzhongxin_DingdanxiangqingRSM();
		order.UserId = AccountPreferences.getInstance(this).getUserId();
		// The order id is taken from shared global state when the request is built, not from the
		// Intent.
		order.OrderId = GlobalState.titleHolder.name;
		RequestApi.getPersonalOrderDetail("order.detail", order,
				new ZhutiyouOrderDetailCallback(this));
	}

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.titleBar);
		titleBar.setLeftImageResources(R.drawable.nav_back_selector);
		titleBar.setZhongjianText("订单详情");
		// The back icon is handled by a ZhutiyouActionListener that holds this activity.
		titleBar.setListener(new ZhutiyouActionListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gerenzhongxin_zhutiyou_dingdanxiangqing);
		bindViews();
		initTitleBar();
		// The request goes out last, once every view is bound.
		requestOrderDetail();
	}

	@Override
	public void onClick(View v) {

	}
}
