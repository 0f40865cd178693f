/*
 * Collects a flight search, covering trip type, cities, dates, cabin class and passenger counts,
 * all kept in one ChaxunJipiao query that starts as one-way. City and date pickers are started for
 * results with request codes 1000 to 1003, and onActivityResult writes what they return back into
 * the query and the views. One listener serves both radio groups and tells trip type from cabin by
 * the checked id. The search button validates the query, picks the one-way or round-trip results
 * screen and passes the query under CHAXUNJIPIAO.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvoto.bean.ChaxunJipiao;
import com.jalvoto.tools.DateUtils;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.ui.TitleBarUI;
import com.prilevex.facade.UiHelper;

import java.util.Calendar;
import java.util.Date;

public class JipiaoyudingActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	private TitleBarUI titleBar;
	private RadioGroup tripTypeGroup;
	private RadioGroup cabinGroup;
	private RadioButton singleTripButton;
	private RadioButton roundTripButton;
	private RadioButton firstClassButton;
	private RadioButton businessButton;
	private RadioButton economyButton;
	private RadioButton anyCabinButton;
	private TextView departureCityView;
	private TextView destinationCityView;
	private TextView departureDateView;
	private TextView returnDateView;
	private TextView oneWayDateHint;
	private TextView adultCountView;
	private TextView childCountView;
	private ImageView swapButton;
	private ImageView returnIcon;
	private ImageView passengerToggleButton;
	private ImageView adultMinusButton;
	private ImageView adultPlusButton;
	private ImageView childMinusButton;
	private ImageView childPlusButton;

	private LinearLayout passengerPanel;
	/**
	 * While true, the next toggle tap shows the passenger panel; each tap flips it.
	 */
	private boolean passengerPanelExpanded = true;
	/**
	 * Holds every choice on the form; views are refreshed from it after each change.
	 */
	private ChaxunJipiao query = new ChaxunJipiao(ChaxunJipiao.XingchengfangshiEnum.dancheng);

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.common_title_bar);
		titleBar.setZhongjianText("机票预订");
		titleBar.setLeftImageResources(R.drawable.btn_topbar_back);
		titleBar.setListener(new JipiaoyudingNavListener(this));
	}

	private void bindListeners() {
		tripTypeGroup.setOnCheckedChangeListener(this);
		swapButton.setOnClickListener(this);
		passengerToggleButton.setOnClickListener(this);
		cabinGroup.setOnCheckedChangeListener(this);
		passengerToggleButton.setOnClickListener(this);
		adultMinusButton.setOnClickListener(this);
		adultPlusButton.setOnClickListener(this);
		childMinusButton.setOnClickListener(this);
		childPlusButton.setOnClickListener(this);
	}

	/**
	 * Only the departure city and the two dates are copied from the query; the destination view
	 * keeps the layout's text until a city is picked.
	 */
	private void initViews() {
		tripTypeGroup = (RadioGroup) findViewById(R.id.jipiao_yuding_chaxun_tripgroup);
		singleTripButton = (RadioButton) findViewById(R.id.jipiao_yuding_chaxun_dangcheng);
		roundTripButton = (RadioButton) findViewById(R.id.jipiao_yuding_chaxun_wangfan);
		departureCityView = (TextView) findViewById(R.id.jipiao_yuding_chaxun_chufa_chengshi);
		destinationCityView = (TextView) findViewById(R.id.jipiao_yuding_chaxun_daoda_chengshi);
		swapButton = (ImageView) findViewById(R.id.jipiao_yuding_chaxun_hushang);
		departureDateView = (TextView) findViewById(R.id.jipiao_yuding_chaxun_chufa_date);
		returnDateView = (TextView) findViewById(R.id.jipiao_yuding_chaxun_fanhui_date);
		oneWayDateHint = (TextView) findViewById(R.id.jipiao_yuding_chaxun_dancheng);
		returnIcon = (ImageView) findViewById(R.id.jipiao_yuding_chaxun_fanhui_icon);
		adultMinusButton = (ImageView) findViewById(R.id.shujiantou_xiajiang_chengren);
		adultPlusButton = (ImageView) findViewById(R.id.shujiantou_shangsheng_chengren);
		childMinusButton = (ImageView) findViewById(R.id.shujiantou_xiajiang_ertong);
		childPlusButton = (ImageView) findViewById(R.id.shujiantou_shangsheng_ertong);
		adultCountView = (TextView) findViewById(R.id.chengrenshu);
		childCountView = (TextView) findViewById(R.id.ertongshu);
		passengerToggleButton = (ImageView) findViewById(R.id.jipiao_yuding_chaxun_jia);
		passengerPanel = (LinearLayout) findViewById(R.id.jipiao_yuding_chaxun_renshu_panel);

		cabinGroup = (RadioGroup) findViewById(R.id.cangwen_group);
		firstClassButton = (RadioButton) findViewById(R.id.jipiao_yuding_chaxun_touwangdeng);
		businessButton = (RadioButton) findViewById(R.id.jipiao_yuding_chaxun_gongwu);
		economyButton = (RadioButton) findViewById(R.id.jipiao_yuding_chaxun_jingji);
		anyCabinButton = (RadioButton) findViewById(R.id.jipiao_yuding_chaxun_bucanyu);
		departureCityView.setText(query.getChufaChengshi());
		departureDateView.setText(Html.fromHtml(DateUtils.formatDateHtml(query.getChufaDate())));
		returnDateView.setText(Html.fromHtml(DateUtils.formatDateHtml(query.getFanhuiDate())));
	}

	/**
	 * Names and codes are swapped together so they stay paired; the flight category is left as the
	 * last city pick set it.
	 */
	private void swapCities() {
		String cityName=query.getChufaChengshi();
		query.setChufaChengshi(query.getDaodaChengshi());
		query.setDaodaChengshi(cityName);
		String daima=query.getChufaChengshiDaima();
		query.setChufaChengshiDaima(query.getDaodaChengshiDaima());
		query.setDaodaChengshiDaima(daima);
		departureCityView.setText(query.getChufaChengshi());
		destinationCityView.setText(query.getDaodaChengshi());
	}

	// days from 1970-01-01 (local time), so dates in different years compare; 0 when the date cannot be parsed
	public int getDayOfYear(String rq) {

		int dayOfYear = 0;
		try {
			Date date = DateUtils.parseDate(rq);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			// Adding the zone and daylight offsets shifts UTC millis to local wall time before the
			// division, so a local date is counted as its own day. Example: at UTC+8, local
			// midnight is 16:00 UTC the day before; adding 8 hours gives 00:00 UTC of the right
			// day, so the whole-day quotient matches the local date.
			dayOfYear = (int) ((calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 86400000L);
		} catch (Exception e) {
			// A parse failure yields 0, far below today's count, so the search check treats such a
			// date as in the past.
			e.printStackTrace();
		}
		return dayOfYear;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 1000 is the departure date and 1001 the return date, both from the calendar
		// screen, which replies with code 1001 and the date in RILIRESULT. If parsing throws, the
		// stored date and its view stay unchanged.
		if (requestCode == 1000 && resultCode == 1001) {
			try {
				query.setChufaDate( DateUtils.parseDate(data.getStringExtra("RILIRESULT")));
				departureDateView.setText(Html.fromHtml(DateUtils.formatDateHtml(query.getChufaDate())));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (requestCode == 1001 && resultCode == 1001) {
			try {
				query.setFanhuiDate(DateUtils.parseDate(data.getStringExtra("RILIRESULT")));
				returnDateView.setText(Html.fromHtml(DateUtils.formatDateHtml(query.getFanhuiDate())));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else if (requestCode == 1002 && resultCode == 1002) {
			// Requests 1002 and 1003 are the departure and destination city pickers, which reply
			// with 1002. Either pick overwrites the flight category, so the last city chosen
			// decides it.
			query.setChufaChengshi(data.getStringExtra("CityName"));
			query.setChufaChengshiDaima(data.getStringExtra("CityCode"));
			query.setHangbanleixing(data.getStringExtra("FlightCat"));
			departureCityView.setText(query.getChufaChengshi());
		} else if (requestCode == 1003 && resultCode == 1002) {
			query.setDaodaChengshi(data.getStringExtra("CityName"));
			query.setDaodaChengshiDaima(data.getStringExtra("CityCode"));
			query.setHangbanleixing(data.getStringExtra("FlightCat"));
			destinationCityView.setText(query.getDaodaChengshi());
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		// Both radio groups share this listener, so the checked id alone tells a trip-type change
		// from a cabin change.
		switch (checkedId) {
		case R.id.jipiao_yuding_chaxun_dangcheng:
		case R.id.jipiao_yuding_chaxun_wangfan:
			switch (checkedId) {
			case R.id.jipiao_yuding_chaxun_dangcheng:
				query.setXingchengfangshi(ChaxunJipiao.XingchengfangshiEnum.dancheng);
				// INVISIBLE rather than GONE keeps the return date's space, so the layout does not
				// shift when the trip type changes.
				returnDateView.setVisibility(View.INVISIBLE);
				oneWayDateHint.setVisibility(View.VISIBLE);
				returnIcon.setVisibility(View.VISIBLE);
				break;
			case R.id.jipiao_yuding_chaxun_wangfan:
				query.setXingchengfangshi(ChaxunJipiao.XingchengfangshiEnum.wangfan);
				returnDateView.setVisibility(View.VISIBLE);
				oneWayDateHint.setVisibility(View.INVISIBLE);
				returnIcon.setVisibility(View.INVISIBLE);
				break;
			}
			break;
		case R.id.jipiao_yuding_chaxun_touwangdeng:
			// Cabin codes are F, C and Y, or ALL for any cabin.
			query.setCangwenLeixing( "F");
			break;
		case R.id.jipiao_yuding_chaxun_gongwu:
			query.setCangwenLeixing( "C");
			break;
		case R.id.jipiao_yuding_chaxun_jingji:
			query.setCangwenLeixing( "Y");
			break;
		case R.id.jipiao_yuding_chaxun_bucanyu:
			query.setCangwenLeixing( "ALL");
			break;
		}

		// Text colours change only for cabin picks: all four cabin buttons go dark, then the
		// checked one turns light.
		if (checkedId != R.id.jipiao_yuding_chaxun_dangcheng && checkedId != R.id.jipiao_yuding_chaxun_wangfan) {
			firstClassButton.setTextColor(getResources().getColor(R.color.text_common_dark));
			businessButton.setTextColor(getResources().getColor(R.color.text_common_dark));
			economyButton.setTextColor(getResources().getColor(R.color.text_common_dark));
			anyCabinButton.setTextColor(getResources().getColor(R.color.text_common_dark));
			((RadioButton) findViewById(checkedId)).setTextColor(getResources().getColor(R.color.text_common_light));
		}
	}

	@Override
	public void onClick(View v) {
		// Counts are copied to locals, changed by the switch, then written back and shown; the
		// cases that return early skip that write-back.
		int chengrenshu = query.getChengrenshu();
		int ertongshu = query.getErtongshu();
		switch (v.getId()) {
		case R.id.jipiao_yuding_chaxun_hushang:
			if(TextUtils.isEmpty(query.getDaodaChengshi()) && TextUtils.isEmpty( query.getDaodaChengshiDaima())){
				ToastUtils.showToast(JipiaoyudingActivity.this, "尚未选择目的地!");
				return;
			}
			swapCities();
			return;
		case R.id.jipiao_yuding_chaxun_fanhui_icon:
			return;
		case R.id.jipiao_yuding_chaxun_jia:
			// The panel is shown while the flag is true and hidden otherwise, then the flag flips,
			// so the first tap shows it.
			if (passengerPanelExpanded) {
				passengerPanel.setVisibility(View.VISIBLE);
			} else {
				passengerPanel.setVisibility(View.GONE);
			}
			passengerPanelExpanded = !passengerPanelExpanded;
			return;
		case R.id.shujiantou_shangsheng_chengren:
			chengrenshu++;
			break;
		case R.id.shujiantou_xiajiang_chengren:
			// There is at least one adult: at 1 the count stays 1 and a toast explains why.
			// Children stop silently at 0. Neither count has an upper bound here.
			if (chengrenshu > 1)
				chengrenshu--;
			else {
				UiHelper.showToast("至少选择一个成人");
			}
			break;
		case R.id.shujiantou_shangsheng_ertong:
			ertongshu++;
			break;
		case R.id.shujiantou_xiajiang_ertong:
			if (ertongshu > 0)
				ertongshu--;
			break;
		}
		query.setChengrenshu(chengrenshu);
		query.setErtongshu(ertongshu);
		adultCountView.setText(query.getChengrenshu() + "");
		childCountView.setText(query.getErtongshu() + "");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dingzhongwen_juti_jipiao_yuding);
		initTitleBar();
		initViews();
		bindListeners();

	}

	/**
	 * Each picker's request code matches the branch in onActivityResult that stores its result.
	 */
	public void textViewClick(View view) {
		int id = view.getId();
		Intent intent;
		switch (id) {
		case R.id.jipiao_yuding_chaxun_chufa_chengshi:
			intent = new Intent(this, JipiaoChengshiActivity.class);
			startActivityForResult(intent, 1002);
			break;
		case R.id.jipiao_yuding_chaxun_daoda_chengshi:
			intent = new Intent(this, JipiaoChengshiActivity.class);
			startActivityForResult(intent, 1003);
			break;
		case R.id.jipiao_yuding_chaxun_chufa_date:
			intent = new Intent(this,JiudianRiliActivity.class);
			startActivityForResult(intent, 1000);	
			break;
		case R.id.jipiao_yuding_chaxun_fanhui_date:
			intent = new Intent(this,JiudianRiliActivity.class);
			startActivityForResult(intent, 1001);	
			break;
		case R.id.jipiao_yuding_chaxun_shangjia_chengshi:
			// Checks run in order: destination chosen, departure date not before today, return
			// date not before departure for round trips, then distinct cities. Any failure shows a
			// message and starts nothing.
			if(TextUtils.isEmpty(query.getDaodaChengshi()) && TextUtils.isEmpty( query.getDaodaChengshiDaima())){
				ToastUtils.showToast(JipiaoyudingActivity.this, "尚未选择目的地!");
				return;
			}

			// Compares whole local days, so a departure dated today passes. Example: a departure
			// day count of 19000 against today's 19000 gives 0, which is allowed, while 18999
			// gives -1 and is refused.
			if (getDayOfYear(query.getChufaDateStr()) - getDayOfYear(DateUtils.formatDate(new Date())) < 0) {
				ToastUtils.showToast(JipiaoyudingActivity.this, "出发日期不可为今天之前!");
				break;
			}
			
			if (query.getXingchengfangshi() == ChaxunJipiao.XingchengfangshiEnum.wangfan) {
				// Date.after compares full instants, so a return at the same instant as departure
				// passes.
				if (query.getChufaDate().after(query.getFanhuiDate())) {
					ToastUtils.showToast(JipiaoyudingActivity.this, "返回日期不可在出发日期之前!");
					break;
				}
				intent = new Intent(this, JipiaoQuchengActivity.class);
			} else {
				intent = new Intent(this, JipiaoDanchengActivity.class);
			}
			// Compares the city names, not their codes.
			if(query.getDaodaChengshi().equals(query.getChufaChengshi())){
				UiHelper.showMessage("出发地点和目的地相同，请重新选择");
				return;
			}
			// The query travels under the same CHAXUNJIPIAO key that the detail and filter screens
			// read.
			intent.putExtra("CHAXUNJIPIAO", query);
			startActivity(intent); 
			break;
		}
	}
	
	
	
}
