/*
 * Shows one private custom order's details and lets the user cancel it. onCreate inflates the
 * layout and runs initViews, which sets up the title bar, reads the order id from the launching
 * intent's "id" extra and finds the text views. loadOrderDetail then requests the detail for that
 * id. The reply goes to SiXiangDetailLoadCallback and a cancel reply goes to CancelOrderCallback3,
 * each built with this activity; both requests carry the same orderId.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvoto.network.RequestApi;
import com.jalvoto.servicemodel.DingDanZhongXin_CancelRSM;
import com.jalvoto.servicemodel.DingDanZhongXin_CancelSM;
import com.jalvoto.servicemodel.SiXiangDetialRSM;
import com.jalvoto.servicemodel.SiXiangDetialSM;
import com.jalvoto.ui.TitleBarUI;

import java.text.SimpleDateFormat;

public class SiXiangDetialActivity extends BaseActivity {
	TextView orderStateText;
	TextView otherBzText;
	TextView dingweiNameText;
	TextView dingweiShoujiText,lijiRiqiText;
	TextView dingweiYouxiangText,wanchengRiqiText;
	TextView dingweiDianhuaText,zhuyaoDidianText;
	TextView dingweiJigouText,chulanTedianText;
	TextView chuangjianShijianText,shenzhiLeixingText;
	TextView yusuanJineText;
	TextView lianluChuxingText;
	TextView chuxingRenshuText;
	TextView ertongShuText;
	TextView zhuzhuYaoqiuText;
	/**
	 * Set once from the intent in initViews, and null if the intent carries no "id" extra. Both
	 * the detail request and the cancel request send it.
	 */
	private String orderId;
	TextView jiaotongYaoqiuText,jingdianYaoqiuText;
	TextView canshiYusuanText,canshiYaoqiuText;
	TextView daoyouYaoqiuText,gouwuYusuanText;
	TextView gouwuYaoqiuText,huiyiYusuanText;
	TextView huiyiYaoqiuText,qitaYaoqiuText;
	TextView lianxirenText,lianxirenShoujiText;
	TextView lianxirenJigouText;
	ScrollView contentScroll;
	/**
	 * Pattern for 24-hour timestamps with seconds.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * Wraps orderId in a detail request and sends it as "order.customdetail", asking for a
	 * SiXiangDetialSM reply. It must run after initViews, or orderId is still null.
	 */
	private void loadOrderDetail()
	{
		SiXiangDetialRSM requestModel = new SiXiangDetialRSM();
		requestModel.Id=orderId;

		RequestApi.getInstance().send("order.customdetail", requestModel, new SiXiangDetailLoadCallback(this),SiXiangDetialSM.class);
	}
	private TitleBarUI titleBar;

	/**
	 * Back icon on the left and the cancel-order text on the right; SiXiangDetailNavListener,
	 * built with this activity, handles the bar's events.
	 */
	private void initTitleBar()
	{
		titleBar.setLeftImageResources(R.drawable.back);
		titleBar.setZhongjianText("私享订单详情");
		titleBar.setRightText("取消订单");
		titleBar.setListener(new SiXiangDetailNavListener(this));
	}

	/**
	 * Sends "order.customcancel" for the current orderId. It is package-private rather than
	 * private, so other classes in this package can call it.
	 */
	final void cancelOrder()
	{
		DingDanZhongXin_CancelRSM cancelRSM = new DingDanZhongXin_CancelRSM();
		cancelRSM.id = orderId;
		RequestApi.getInstance().send("order.customcancel",cancelRSM,
				new CancelOrderCallback3(this),DingDanZhongXin_CancelSM.class);
	}

	/**
	 * The title bar is set up before orderId is read, so its listener is in place even when the
	 * intent has no id.
	 */
	private void initViews() {
		titleBar = (TitleBarUI) findViewById(R.id.title_sixiang_liebiao_huoqu);
		initTitleBar();

		Intent intent = getIntent();
		if(intent != null)
		{
			orderId = intent.getStringExtra("id");
		}
		contentScroll=(ScrollView)findViewById(R.id.detial_content);
		lijiRiqiText=(TextView)findViewById(R.id.liji_riqi);
		wanchengRiqiText=(TextView)findViewById(R.id.wancheng_riqi);
		zhuyaoDidianText=(TextView)findViewById(R.id.zhuyaodiandian);
		chulanTedianText=(TextView)findViewById(R.id.chulantedian);
		shenzhiLeixingText=(TextView)findViewById(R.id.shenzhileixing);
		yusuanJineText=(TextView)findViewById(R.id.yusuanjine);
		lianluChuxingText=(TextView)findViewById(R.id.lianluchuxings);
		chuxingRenshuText=(TextView)findViewById(R.id.chuxingrenshu);
		ertongShuText=(TextView)findViewById(R.id.erohngshu);
		
		zhuzhuYaoqiuText=(TextView)findViewById(R.id.zhuzhuyaoqiu);
		jiaotongYaoqiuText=(TextView)findViewById(R.id.jiaotongyaoqiu);
		jingdianYaoqiuText=(TextView)findViewById(R.id.jingdianyaoqiu);
		canshiYusuanText=(TextView)findViewById(R.id.canshiyusuan);
		canshiYaoqiuText=(TextView)findViewById(R.id.canshiyaoqiu);
		
		daoyouYaoqiuText=(TextView)findViewById(R.id.daoyouyaoqiu);
		gouwuYusuanText=(TextView)findViewById(R.id.gouwuyusuan);
		gouwuYaoqiuText=(TextView)findViewById(R.id.gouwuyaoqiu);
		huiyiYusuanText=(TextView)findViewById(R.id.huiyiyusuan);		
		huiyiYaoqiuText=(TextView)findViewById(R.id.huiyiyaoqiu);
		qitaYaoqiuText=(TextView)findViewById(R.id.qitayaoqiu);
		lianxirenText=(TextView)findViewById(R.id.sixiang_dz_lianxiren);
		lianxirenShoujiText=(TextView)findViewById(R.id.sixiang_dz_lianxiren_shouji);
		lianxirenJigouText=(TextView)findViewById(R.id.sixiang_dz_lianxiren_jigou);
		orderStateText=(TextView)findViewById(R.id.orderdetial_state);
		otherBzText=(TextView)findViewById(R.id.sixiang_dz_other_bz);
		dingweiNameText=(TextView)findViewById(R.id.sixiang_dingwei_name);
		dingweiShoujiText=(TextView)findViewById(R.id.sixiang_dingwei_shouji);
		dingweiYouxiangText=(TextView)findViewById(R.id.sixiang_dingwei_youxiang);
		dingweiDianhuaText=(TextView)findViewById(R.id.sixiang_dingwei_dianhua);
		dingweiJigouText=(TextView)findViewById(R.id.sixiang_dingwei_jigou);
		chuangjianShijianText=(TextView)findViewById(R.id.order_lianxiren_chuangjianshijian);
	}

	/**
	 * loadOrderDetail comes last, after initViews has read orderId.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.siren_dingzhi_detial_activity);
		initViews();

		loadOrderDetail();
	}
}
