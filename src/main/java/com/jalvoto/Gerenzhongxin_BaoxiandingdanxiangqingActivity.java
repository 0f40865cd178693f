/*
 * Shows an insurance order's details and offers cancellation. onCreate binds the views, then sets
 * up the title bar, whose right-hand "取消订单" text and other events go to
 * OrderDetailRefreshCallback, and then requests the order detail. The user id comes from
 * AccountPreferences and the order id from the static TitleHolder.name, and the response goes to
 * OrderDetailLoadHandler. showCancelDialog builds the cancel request, records the reason chosen in
 * a single-choice dialog and hands the request to CancelOrderClickListener when the user confirms.
 */
package com.jalvoto;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Gerenzhongxin_DingdanxiangqingRSM;
import com.jalvoto.servicemodel.DingDanZhongXin_CancelRSM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.state.TitleHolder;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.ui.TitleBarUI;

import java.text.SimpleDateFormat;

/**
 * 保险订单详情
 */
public class Gerenzhongxin_BaoxiandingdanxiangqingActivity extends BaseActivity implements View.OnClickListener{

	private TitleBarUI titleBar;
	// 订单编号
	TextView orderNumberText;
	// 订单日期
	TextView orderDateText;
	//  联系人电话
	TextView contactText;
	//  支付状态
	TextView statusText;
	//  总价格
	TextView priceText;
	// 补充说明
	TextView remarkText;
	// 出行日期
	TextView travelDateText;
	// 预定数量
	TextView amountText;
	// 旅客信息
	TextView travelerText;
	
	TextView insuranceText;
	TextView productNameText;
	
	ScrollView contentScroll;
	
	TextView payText;
	TextView cancelText;
	@SuppressLint("SimpleDateFormat")
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gerenzhngxin_baoxiandingdanxiangqng);
		findViews();
		initTitleBar();
		loadOrderDetail();
	}
	
	private void findViews(){
		orderNumberText = (TextView) findViewById(R.id.tv_order_number);
		orderDateText = (TextView) findViewById(R.id.tv_order_date);
		priceText = (TextView) findViewById(R.id.tv_price);
		statusText = (TextView) findViewById(R.id.tv_status);
		contactText = (TextView) findViewById(R.id.tv_contact_phone);
		travelDateText = (TextView) findViewById(R.id.tv_list_travel_date);
		amountText = (TextView) findViewById(R.id.tv_right_amount);
		contentScroll = (ScrollView) findViewById(R.id.content_layout);
		payText = (TextView) findViewById(R.id.tv_pay);
		cancelText = (TextView) findViewById(R.id.tv_cancel);
		productNameText = (TextView) findViewById(R.id.tv_product_name);
	}

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.title_bar);
		titleBar.setLeftImageResources(R.drawable.back_btn_nor);
		titleBar.setZhongjianText("订单详情");
		titleBar.setRightText("取消订单");
		titleBar.setListener(new OrderDetailRefreshCallback(this));
	}
	
	final void showCancelDialog(){
		// This is final so that the choice listener and CancelOrderClickListener share one request
		// object.
		final DingDanZhongXin_CancelRSM rsm = new DingDanZhongXin_CancelRSM();
		final String[] cancelReasons = {"现在不想购买", "重新下单", "联系人信息有误", "其他原因"};
		// The reason starts as the first entry to match the dialog's preselected index 0, so
		// confirming without tapping still sends a reason.
		rsm.Reason = cancelReasons[0];
		AlertDialog.Builder builder = new AlertDialog.Builder(this);  
		builder.setTitle("请选择原因").setIcon(android.R.drawable.ic_dialog_info)              
				.setSingleChoiceItems(cancelReasons, 0,   
						new DialogInterface.OnClickListener() {  
					@Override  
					public void onClick(DialogInterface dialog, int which) {
						// which indexes cancelReasons; each tap overwrites the reason held on the
						// shared request.
						rsm.Reason = cancelReasons[which];
					}  
				}  
				).setNegativeButton("取消", null).setPositiveButton("确定", new CancelOrderClickListener(this, rsm)).show();
	}
	
	public void loadOrderDetail(){
		Gerenzhongxin_DingdanxiangqingRSM rsm = new Gerenzhongxin_DingdanxiangqingRSM();
		rsm.UserId = AccountPreferences.getInstance(this).getUserId();
		TitleHolder holder = GlobalState.titleHolder;
		// The order id is read from the static TitleHolder.name field, not from the Intent.
		rsm.OrderId = TitleHolder.name;
		RequestApi.getPersonalOrderDetail("order.detail", rsm, new OrderDetailLoadHandler(this));
	}

	@Override
	public void onClick(View v) {
		
	}
	

}
