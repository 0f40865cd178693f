/*
 * Shows a flight-plus-hotel package detail screen and keeps one shared booking entity up to date
 * for the booking step. getIntentData reads that entity and the search parameters from the
 * launching intent and works out the number of nights; initViews then fills in the outbound
 * flight, return flight and hotel views and works out the starting total, and loadFangXingData
 * requests the hotel's room types. Room rows report a selection through onItemChecked, which
 * records the room and its first rate plan and sets the total to the flight prices plus nightly
 * rate times nights. The change-flight and change-hotel entries open choosers with request code
 * 100, and onActivityResult applies what they return before working out the total again.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvoto.bean.ZiYouDingZhi_JiPiao_Entity;
import com.jalvoto.bean.ZiYouDingZhi_JiuDian_Entity;
import com.jalvoto.bean.ZiYouDingZhi_YuDing_Entity;
import com.jalvoto.callback.IntListener;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.JiudianXiangqing_GuoneiRSM;
import com.jalvoto.servicemodel.JiudianXiangqing_Guonei_RoomsSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.tools.ImageUtils;
import com.jalvoto.view.BiaoTi_SouSuo_View;
import com.jalvoto.view.FenLeiTiaoMu_View;
import com.jalvoto.view.HotelRoomLayout;
import com.jalvoto.view.OnPageSelectListener;
import com.jalvoto.view.OnValueChangeListener;
import com.prilevex.controls.ImageBox;
import com.prilevex.facade.UiHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 这是定制机票，酒店套餐界面。
 */

public class ZiYouXing_TaoCanXinagQingActiviy extends BaseActivity implements
		View.OnClickListener, IntListener, OnPageSelectListener,
		OnValueChangeListener {
	/** 标题栏 */
	private BiaoTi_SouSuo_View biaoTi_SouSuo_View;
	/** 时间计算 */
	private SimpleDateFormat sfd;
	/** 更换机票和更换酒店的条目 */
	private FenLeiTiaoMu_View fenLeiTiaoMu_View, fenLeiTiaoMu_View_jiudian;
	/** 显示总价 */
	private TextView tv_zongjia;
	/** 展开更多房间 */
	private TextView tv_show_fangjian;
	/** 填写信息 */
	private TextView tv_tianjiaxinxi;
	/** 返程航班布局 */
	private RelativeLayout linearLayout;
	/** 返程机票价 */
	private float fanchengjipiaojia = 0.00f;
	/** 去程 */
	private TextView hkgs, arp_name, tv_chufashijian, tv_daodashijian, ap,
			tv_qifeijichang, tv_jiagetext;
	/** 返程 */
	private TextView fanfhkgs, fanap, fantime, fanfkon,
			tv_fanqifeijichang_column6, fftime, fanfap;
	/** 去程日期和出发地-目的地 */
	private TextView tv_chufadididi;
	/** 酒店出发，离开时间等等 */
	private TextView tv_jiudianmingcheng,// 酒店名称
			tv_ruzhu_date,// 入住时间
			tv_lidian_date,// 离店时间
			tv_houshu,// 入住晚数
			tv_dizhi;// 酒店地址
	/** 房间设施 */
	TextView tv_fangjianmingcheng;
	/** 图片 */
	private ImageBox img_jiudian;
	/** Hotel Ids */
	String hotelIds = "";
	/** 判断是否需要显示更多房间 */
	private boolean dianjihide = false;
	/**
	 * Made visible by loadRoomDataToView once room rows have been added.
	 */
	private LinearLayout root_hotel;
	private ScrollView root_scrollview_cptc;
	/**
	 * Package total; it is rebuilt in initViews, onItemChecked and onActivityResult, and each time
	 * it is also stored on the booking entity as a float string.
	 */
	private float zongjia = 0.00f;
	private float jipiaojia = 0.00f;
	/**
	 * Hotel price, used in the total only while no room has been chosen.
	 */
	private float jiudianjia = 0.00f;

	/** 房间列表 */
	private LinearLayout roomListar;
	/**
	 * Room data, indexed in step with roomLays and roomListar's children, so the index from
	 * onItemChecked selects the same room in all three; it is cleared when the hotel changes.
	 */
	List<JiudianXiangqing_Guonei_RoomsSM> roomSMs = new ArrayList<JiudianXiangqing_Guonei_RoomsSM>();
	private String roomId = "";
	/**
	 * Nights between check-in and check-out; it stays 0 when a date is missing or cannot be
	 * parsed, or when check-out is not after check-in.
	 */
	private int days = 0;
	private List<HotelRoomLayout> roomLays = new ArrayList<HotelRoomLayout>();
	/**
	 * Per-night AverageRate of the chosen room's first rate plan; it is multiplied by days for the
	 * total.
	 */
	private float planPrice = 0;
	private int ratePlanId = 0;
	private ZiYouDingZhi_YuDing_Entity ziYouDingZhi_YuDing_Entity;
	private int ertongshu = 0;
	private int chengrenshu = 0;
	private String ChuFadi = "";
	private String MuDiDi = "";
	private String HangBanLeiXing = "";
	private String ChuFaShiJian = "";
	private String FanHuiShiJian = "";
	private String RuZhuShiJian = "";
	private String LiDianTime = "";
	private String mudidi_name = "";
	private String chufadi_name = "";
	/**
	 * Read from the intent and handed unchanged to the hotel chooser and the booking form.
	 */
	private boolean bool ;
	/**
	 * 读取来自上一个页面的数据！
	 */
	private void getIntentData() {

		// With no intent extras the method returns at once, so gettwodays never runs and days
		// stays 0.
		if (getIntent() != null) {
			Bundle bundle = getIntent().getExtras();

			if (bundle == null) {
				return;
			}

			// The entity under "val" carries the starting flight and hotel prices and the display
			// fields; the adult and child counts from the bundle are written onto it below, so
			// later screens get them with the entity.
			ziYouDingZhi_YuDing_Entity = (ZiYouDingZhi_YuDing_Entity) bundle
					.get("val");

			jipiaojia = ziYouDingZhi_YuDing_Entity.jipiao_jia;
			fanchengjipiaojia = ziYouDingZhi_YuDing_Entity.fancheng_jipiao_jia;
			jiudianjia = ziYouDingZhi_YuDing_Entity.jiudian_jia;
			ChuFadi = bundle.getString("chufadi");
			MuDiDi = bundle.getString("mudidi");
			HangBanLeiXing = bundle.getString("hangbanleixing");
			ChuFaShiJian = bundle.getString("chufashijian");
			FanHuiShiJian = bundle.getString("fanhuishijian");
			RuZhuShiJian = bundle.getString("ruzhushijian");
			mudidi_name = bundle.getString("mudidi_name");
			chufadi_name = bundle.getString("chufadi_name");
			LiDianTime = bundle.getString("lidianshijian");
			ChengShi = bundle.getString("city");
			bool = bundle.getBoolean("bool");
			this.hotelIds = bundle.getString("hotel");

			ertongshu = bundle.getInt("ertongshu");
			chengrenshu = bundle.getInt("chengrenshu");
			ziYouDingZhi_YuDing_Entity.setChengrenshu(chengrenshu);
			ziYouDingZhi_YuDing_Entity.setErtongshu(ertongshu);
		}

		// 计算入住天数
		gettwodays();

	}

	/**
	 * 根据请求接口返回的酒店房型数据，展示到页面上
	 */
	void loadRoomDataToView(List<JiudianXiangqing_Guonei_RoomsSM> items) {

		// A null list hides the expand/collapse toggle and leaves the hotel and scroll roots as
		// they were.
		if (items == null) {

			tv_show_fangjian.setVisibility(View.GONE);

			return;
		}

		// Each row gets its position mm and this activity as listener; that position comes back
		// through onItemChecked, which is why rows are added in the same order as items.
		for (int mm = 0; mm < items.size(); mm++) {
			HotelRoomLayout hotelBookFangJian_Item = new HotelRoomLayout(this,
					this, mm);
			hotelBookFangJian_Item.setFangJian_Vlaue(items.get(mm));
			roomLays.add(hotelBookFangJian_Item);
			roomListar.addView(hotelBookFangJian_Item);

		}

		root_hotel.setVisibility(View.VISIBLE);
		root_scrollview_cptc.setVisibility(View.VISIBLE);

	}

	/**
	 * 请求房型列表接口
	 */
	private void loadFangXingData() {

		// Uses the current check-in and check-out strings and hotelIds, so the request made after
		// a hotel change asks for the new hotel's rooms.
		JiudianXiangqing_GuoneiRSM jiudianXiangqing_GuoneiRSM = new JiudianXiangqing_GuoneiRSM();
		jiudianXiangqing_GuoneiRSM.ArrivalDate = RuZhuShiJian;
		jiudianXiangqing_GuoneiRSM.DepartureDate = LiDianTime;
		jiudianXiangqing_GuoneiRSM.HotelIds = hotelIds;

		// The response is handled by HotelDetailCallback, which is given this activity.
		RequestApi.getDomesticHotelDetail("hotel.detail",
				jiudianXiangqing_GuoneiRSM, new HotelDetailCallback(this));
	}

	/**
	 * 初始化控件，给控件赋值 并且添加事件
	 */
	private void initViews() {

		biaoTi_SouSuo_View = (BiaoTi_SouSuo_View) findViewById(R.id.title_return);

		fenLeiTiaoMu_View = (FenLeiTiaoMu_View) findViewById(R.id.fenleitiaomu_fan);
		fenLeiTiaoMu_View_jiudian = (FenLeiTiaoMu_View) findViewById(R.id.fenleitiaomu_fan_two);

		tv_zongjia = (TextView) findViewById(R.id.tv_zongjia);
		tv_show_fangjian = (TextView) findViewById(R.id.tv_show_room_list);
		linearLayout = (RelativeLayout) findViewById(R.id.lin_yncl_fancheng);
		roomListar = (LinearLayout) findViewById(R.id.lin_roomer_area_cptc); // 房间列表
		tv_tianjiaxinxi = (TextView) findViewById(R.id.tv_tianjiaxinxi);
		tv_jiudianmingcheng = (TextView) findViewById(R.id.tv_jiudianmingcheng);

		tv_chufadididi = (TextView) findViewById(R.id.tv_chufadididi);
		tv_qifeijichang = (TextView) findViewById(R.id.tv_qifeijichang_column2);
		tv_chufashijian = (TextView) findViewById(R.id.tv_qifeijichang_column5);
		ap = (TextView) findViewById(R.id.tv_qifeijichang_column3);
		arp_name = (TextView) findViewById(R.id.tv_qifeijichang_column4);
		tv_daodashijian = (TextView) findViewById(R.id.tv_qifeijichang_column6);
		tv_jiagetext = (TextView) findViewById(R.id.tv_jiagetext);
		hkgs = (TextView) findViewById(R.id.hkgs);

		tv_fanchufadidi = (TextView) findViewById(R.id.tv_fanchufadidi);
		fanfkon = (TextView) findViewById(R.id.fanfkon);
		fantime = (TextView) findViewById(R.id.tv_fanqifeijichang_column2);
		fanap = (TextView) findViewById(R.id.tv_fanqifeijichang_column3);
		fanfap = (TextView) findViewById(R.id.tv_fanqifeijichang_column4);
		fftime = (TextView) findViewById(R.id.tv_fanqifeijichang_column5);
		tv_fanqifeijichang_column6 = (TextView) findViewById(R.id.tv_fanqifeijichang_column6);
		fanfhkgs = (TextView) findViewById(R.id.fanfhkgs);

		tv_ruzhu_date = (TextView) findViewById(R.id.tv_ruzhu_date);

		tv_lidian_date = (TextView) findViewById(R.id.tv_lidian_date);

		tv_houshu = (TextView) findViewById(R.id.tv_houshu);
		tv_fangjianmingcheng = (TextView) findViewById(R.id.tv_fangjianmingcheng);

		tv_dizhi = (TextView) findViewById(R.id.tv_dizhi);
		img_jiudian = (ImageBox) findViewById(R.id.img_jiudian);

		root_hotel = (LinearLayout) findViewById(R.id.root_view_rl_hotel);
		root_scrollview_cptc = (ScrollView) findViewById(R.id.root_scrollview_cptc);

		// days was already set by getIntentData, which onCreate runs before this method.
		tv_houshu.setText(days + "晚");

		// Starting total is the sum of the three prices from the intent; for example 800 + 700 +
		// 1200 gives 2700.0, and that text is stored on the entity and shown.
		zongjia = fanchengjipiaojia + jipiaojia + jiudianjia;
		ziYouDingZhi_YuDing_Entity.setZongjia(zongjia + "");
		ziYouDingZhi_YuDing_Entity.setRuzhushijian(RuZhuShiJian);
		ziYouDingZhi_YuDing_Entity.setLidianshijian(LiDianTime);
		ziYouDingZhi_YuDing_Entity.setHotelId(hotelIds);
		// initData and initEvents both need the views found above, so they run last.
		initData();
		// 初始化监听事件
		initEvents();

	}

	/**
	 * 初始化显示的数据
	 */
	private void initData() {
		tv_jiudianmingcheng.setText(ziYouDingZhi_YuDing_Entity.jiudian_name);
		tv_dizhi.setText(ziYouDingZhi_YuDing_Entity.jiudiandizhi);
		ImageUtils.getLoader(this).display(img_jiudian, ImageUrlHelper.toImageUrl(ziYouDingZhi_YuDing_Entity.jiudian_image));
		tv_lidian_date.setText(LiDianTime);
		tv_ruzhu_date.setText(RuZhuShiJian);

		// 返程机票显示内容
		fanfhkgs.setText(ziYouDingZhi_YuDing_Entity.fancheng_hangkonggongsi + "|"
				+ ziYouDingZhi_YuDing_Entity.fancheng_cangxing);
		tv_fanqifeijichang_column6.setText("");
		fftime.setText(ziYouDingZhi_YuDing_Entity.fancheng_daodashijian);
		fanfap.setText(ziYouDingZhi_YuDing_Entity.fancheng_jiangluojichang);
		fanap.setText("");
		fantime.setText(ziYouDingZhi_YuDing_Entity.fancheng_chufashijian);
		fanfkon.setText(ziYouDingZhi_YuDing_Entity.fancheng_qifeijichang);
		// The return header puts the destination name before the origin name, the reverse of the
		// outbound header.
		tv_fanchufadidi.setText(FanHuiShiJian + mudidi_name + "-" + chufadi_name);
		hkgs.setText(ziYouDingZhi_YuDing_Entity.hangkonggongsi + "|"
				+ ziYouDingZhi_YuDing_Entity.cangxing);
		// 去程
		tv_chufadididi.setText(ChuFaShiJian + chufadi_name + "-" + mudidi_name);
		tv_qifeijichang.setText(ziYouDingZhi_YuDing_Entity.qifeijichang);
		ap.setText("");
		tv_chufashijian.setText(ziYouDingZhi_YuDing_Entity.chufashijian);
		arp_name.setText(ziYouDingZhi_YuDing_Entity.jiangluojichang);
		tv_daodashijian.setText(ziYouDingZhi_YuDing_Entity.daodashijian);
		tv_jiagetext.setText("");
		tv_zongjia.setText(zongjia + "");

	}

	/**
	 * 初始化监听事件
	 */
	private void initEvents() {

		biaoTi_SouSuo_View.setInterface_click(this);
		fenLeiTiaoMu_View.setValueOfListener(this);
		fenLeiTiaoMu_View_jiudian.setValueOfListener(this);

		tv_show_fangjian.setOnClickListener(this);
		tv_tianjiaxinxi.setOnClickListener(this);
		// The return-flight block is hidden whenever the entity's fancheng_linearisGone flag is
		// set.
		if (ziYouDingZhi_YuDing_Entity != null) {
			if (ziYouDingZhi_YuDing_Entity.fancheng_linearisGone) {

				linearLayout.setVisibility(View.GONE);

			} else {

				linearLayout.setVisibility(View.VISIBLE);

			}
			bindData();
		}
	}

	private void bindData() {

	}

	// 获取两时间相隔天数
	private void gettwodays() {

		// Parses "yyyy-MM-dd" dates to milliseconds and divides by one day's 86,400,000 ms; a
		// difference of 3 days gives 3, and any partial day is dropped by the integer division.
		sfd = new SimpleDateFormat("yyyy-MM-dd");
		long checkOutTime = 0;
		long checkInTime = 0;
		try {
			// If either date is missing, days keeps its old value, which is 0 on the first call.
			if (this.LiDianTime == null || this.RuZhuShiJian == null) {
				return;
			}
			checkOutTime = sfd.parse(LiDianTime).getTime();
			checkInTime = sfd.parse(RuZhuShiJian).getTime();

			// A check-out on or before check-in also leaves days unchanged.
			if (checkOutTime > checkInTime) {
				days = (int) ((checkOutTime - checkInTime) / (60 * 60 * 24 * 1000));// 算两天的间隔天数
			} else {
				return;
			}

		} catch (ParseException e) {

			// On a parse failure the stack trace is printed and days is left as it was.
			e.printStackTrace();
		}

	}

	private TextView tv_fanchufadidi;

	@Override
	public void onIndexChanged(int index) {

		// Index 1 from the title bar closes the screen; other indices are ignored.
		switch (index) {
		case 1:
			this.finish();
			break;
		default:
			break;
		}
	}

	/**
	 * 重新跳转选择机票和酒店
	 */
	@Override
	public void onPageChosen(int pageId) {

		Intent intent = null;
		// Each chooser gets only the parameters it searches with: the flight chooser gets cities,
		// passenger counts, flight type and dates, and the hotel chooser gets city, flag,
		// passenger counts and stay dates.
		switch (pageId) {
		case R.id.fenleitiaomu_fan:
			intent = new Intent(this, ZiYouDingZhi_GengHuanJiPiao_Activity.class);
			intent.putExtra("chufadi", ChuFadi);
			intent.putExtra("mudidi", MuDiDi);
			intent.putExtra("chengrenshu", chengrenshu);
			intent.putExtra("ertongshu", ertongshu);
			intent.putExtra("hangbanleixing", HangBanLeiXing);
			intent.putExtra("chufashijian", ChuFaShiJian);
			intent.putExtra("fanhuishijian", FanHuiShiJian);

			break;
		case R.id.fenleitiaomu_fan_two:
			intent = new Intent(this, ZiYouDingZhi_GengHuanJiuDian_Activity.class);
			intent.putExtra("bool", bool);
			intent.putExtra("city", ChengShi);
			intent.putExtra("chengrenshu", chengrenshu);
			intent.putExtra("ertongshu", ertongshu);
			intent.putExtra("ruzhushijian", RuZhuShiJian);
			intent.putExtra("lidianshijian", LiDianTime);

			break;
		default:
			break;
		}
		// Request code 100 is the only code onActivityResult acts on.
		if (intent != null)
			this.startActivityForResult(intent, 100);
	}

	/**房类名*/
	private String rommClass = "";
	/**
	 * 选中房间后更新房间列表中check状态和总价
	 */
	@Override
	public void onItemChecked(int result) {

		// Every row other than the chosen one is unchecked, and the chosen row's box is left as
		// the row set it; the room name comes from that row's view, and the id, rate and plan id
		// come from roomSMs at the same index.
		for (int i = 0; i < roomLays.size(); i++) {
			if (i == result) {
				rommClass = ((TextView) roomListar.getChildAt(result).findViewById(R.id.tv_ir_roomName))
						.getText().toString();
				ziYouDingZhi_YuDing_Entity.setFangjianming(rommClass);

				roomId = roomSMs.get(result).RoomId;

				ziYouDingZhi_YuDing_Entity.setRoomId(roomId);

				planPrice = roomSMs.get(result).RatePlans.get(0).AverageRate;
				ratePlanId = roomSMs.get(result).RatePlans.get(0).RatePlanId;
			} else {
				roomLays.get(i).setCheckBox(false);
			}
		}

		// The flight prices are read from the entity, which onActivityResult keeps current; for
		// example 800 + 700 + 400 × 3 nights gives 2700.0, and the hotel price from the intent is
		// not used here.
		zongjia = ziYouDingZhi_YuDing_Entity.getJipiao_jia()
				+ ziYouDingZhi_YuDing_Entity.getFancheng_jipiao_jia() + planPrice
				* days;
		
		ziYouDingZhi_YuDing_Entity.setPlanId(ratePlanId + "");
		tv_zongjia.setText(zongjia + "");
		
		
		ziYouDingZhi_YuDing_Entity.setZongjia((zongjia + ""));

	}

	/**
	 * 从另一个页面获取数据
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Only replies to request 100 are applied; a null reply returns before the total is worked
		// out again.
		if (requestCode == 100) {
			if (data == null) {
				return;
			}

			switch (resultCode) {
			// Result 1111 carries one flight; the qucheng and fancheng flags decide whether it
			// replaces the outbound leg, the return leg or both, and each updates its own price
			// field and the entity.
			case 1111:
				ZiYouDingZhi_JiPiao_Entity ziYouDingZhi_JiPiao_Entity = (ZiYouDingZhi_JiPiao_Entity) data
						.getExtras().get("val");

				if (data.getExtras().getBoolean("qucheng")) {

					tv_qifeijichang.setText(ziYouDingZhi_JiPiao_Entity.getChufajichang());
					tv_chufashijian.setText(ziYouDingZhi_JiPiao_Entity.getChufashijian());
					ap.setText("");
					arp_name.setText(ziYouDingZhi_JiPiao_Entity.getDaodajichang());
					tv_daodashijian.setText(ziYouDingZhi_JiPiao_Entity.getDaodashijian());
					tv_jiagetext.setText("");
					hkgs.setText(ziYouDingZhi_JiPiao_Entity.getHangkonggongsi() + "|" + ziYouDingZhi_JiPiao_Entity.getCangxing());

					jipiaojia = ziYouDingZhi_JiPiao_Entity.getJiage();
					ziYouDingZhi_YuDing_Entity.setJipiao_jia(jipiaojia);
					ziYouDingZhi_YuDing_Entity.setCangxing((ziYouDingZhi_JiPiao_Entity.getHangkonggongsi()
							+ "|" + ziYouDingZhi_JiPiao_Entity.getCangxing()));
					ziYouDingZhi_YuDing_Entity.setChufashijian((ziYouDingZhi_JiPiao_Entity.getChufashijian()));
					ziYouDingZhi_YuDing_Entity.setFlightno((ziYouDingZhi_JiPiao_Entity.getFlightNo()));

				}

				if (data.getExtras().getBoolean("fancheng")) {

					fanfkon.setText(ziYouDingZhi_JiPiao_Entity.getChufajichang());
					fantime.setText(ziYouDingZhi_JiPiao_Entity.getChufashijian());
					fanap.setText("");
					fanfap.setText(ziYouDingZhi_JiPiao_Entity.getDaodajichang());
					fftime.setText(ziYouDingZhi_JiPiao_Entity.getDaodashijian());
					tv_fanqifeijichang_column6.setText("");

					fanchengjipiaojia = ziYouDingZhi_JiPiao_Entity.getJiage();
					fanfhkgs.setText(ziYouDingZhi_JiPiao_Entity.getHangkonggongsi() + "|" + ziYouDingZhi_JiPiao_Entity.getCangxing());
					ziYouDingZhi_YuDing_Entity.setFancheng_cangxing((ziYouDingZhi_JiPiao_Entity
							.getHangkonggongsi() + "|" + ziYouDingZhi_JiPiao_Entity.getCangxing()));
					ziYouDingZhi_YuDing_Entity.setFancheng_jipiao_jia(fanchengjipiaojia);

					ziYouDingZhi_YuDing_Entity.setFanflightno((ziYouDingZhi_JiPiao_Entity.getFlightNo()));

				}
				break;

			// Result 1112 carries a new hotel: its price, id, image, name and address replace the
			// old ones on screen and on the entity.
			case 1112:
				ZiYouDingZhi_JiuDian_Entity ziYouDingZhi_JiuDian_Entity = (ZiYouDingZhi_JiuDian_Entity) data
						.getExtras().get("val");

				tv_fangjianmingcheng
						.setText("设施未知");
				
				jiudianjia = ziYouDingZhi_JiuDian_Entity.getJiage();
				hotelIds = ziYouDingZhi_JiuDian_Entity.getHotelId();

				ImageUtils.getLoader(this).display(img_jiudian, ImageUrlHelper.toImageUrl(ziYouDingZhi_JiuDian_Entity.getImage_src()));

				tv_jiudianmingcheng.setText((ziYouDingZhi_JiuDian_Entity
						.getJiudianmingcheng()));

				tv_dizhi.setText((ziYouDingZhi_JiuDian_Entity.getDizhi()));

				ziYouDingZhi_YuDing_Entity.setHotelId(hotelIds);

				ziYouDingZhi_YuDing_Entity.setJiudian_jia(jiudianjia);
				ziYouDingZhi_YuDing_Entity
						.setJiudian_name((ziYouDingZhi_JiuDian_Entity
								.getJiudianmingcheng()));

				// 更换酒店后清空旧房型并重新请求
				roomListar.removeAllViews();
				// Lists are cleared together so rows, layouts and data stay aligned; with
				// rommClass empty, the total below uses the new hotel's price until a room is
				// chosen from the reloaded list.
				roomLays.clear();
				roomSMs.clear();
				rommClass = "";
				roomId = "";
				planPrice = 0;
				ratePlanId = 0;
				ziYouDingZhi_YuDing_Entity.setFangjianming(rommClass);
				ziYouDingZhi_YuDing_Entity.setRoomId(roomId);
				loadFangXingData();

				break;

			default:
				break;
			}

		}

		// Recomputed from the flight prices plus, when a room is chosen, its rate × nights,
		// otherwise the stored hotel price.
		zongjia = fanchengjipiaojia + jipiaojia
				+ (rommClass.equals("") ? jiudianjia : planPrice * days);
		// This also runs for other request codes and for result codes other than 1111 and 1112.
		ziYouDingZhi_YuDing_Entity.setZongjia((zongjia + ""));
		tv_zongjia.setText(zongjia + "");
	}

	private String ChengShi = "";

	// 点击事件处理
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {

		case R.id.tv_show_room_list:

			// When dianjihide is true the list is currently hidden; each tap shows or hides it and
			// swaps the label.
			if (dianjihide) {
				tv_show_fangjian.setText("点击收起更多房间");
				roomListar.setVisibility(View.VISIBLE);
				dianjihide = false;
			} else {
				tv_show_fangjian.setText("点击展开更多房间");
				roomListar.setVisibility(View.GONE);
				dianjihide = true;
			}
			break;

		case R.id.tv_tianjiaxinxi:
			// A user who is not logged in is sent to the login screen and nothing else happens.
			boolean check = AccountPreferences.getInstance(this).isLoggedIn();
			if (check) {
				intent = new Intent(this, ZiYouXing_ChanPinYuDingActivity.class);
				intent.putExtra("bool", bool);
				intent.putExtra("mudidi_name", mudidi_name);
				intent.putExtra("chufadi_name", chufadi_name);
				intent.putExtra("chufa_riqi", ChuFaShiJian);
				intent.putExtra("fanhui_riqi", FanHuiShiJian);
				Bundle bun = new Bundle();
				// The serialized entity carries the prices, total, hotel, room id and plan id
				// built up on this screen.
				bun.putSerializable("val", ziYouDingZhi_YuDing_Entity);

				intent.putExtras(bun);

				// The intent is built first, but nothing starts until rooms exist and one has been
				// chosen; otherwise a message is shown and the screen stays.
				if (roomSMs.size() < 1) {
					UiHelper.showMessage("暂时没有房型不能预订");
					return;
				} else {
					if (rommClass.equals("")) {
						UiHelper.showMessage("请选择房型");
						return;
					}
				}

				this.startActivity(intent);
			} else {
				UiHelper.startActivity(DengLuActivity.class);
			}

			break;

		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The order matters: getIntentData sets the entity, dates and days that initViews reads,
		// and loadFangXingData then needs the dates and hotelIds.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yuding_taocan_xiangqing_activity);

		// 获取上个页面值
		getIntentData();
		// 初始化页面控件
		initViews();
		// 同步数据，从网络请求酒店房型
		loadFangXingData();

	}

}
