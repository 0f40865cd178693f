/*
 * Collects a hotel search (city, arrival and departure dates, an optional keyword filter), checks
 * the dates, then opens the domestic or international hotel list. Tapping a field starts a picker
 * screen with startActivityForResult. onActivityResult writes the answer back, matched on the same
 * request codes: 999 city, 1000 arrival, 1001 departure, 1002 keyword. The filter fields keep the
 * last keyword-screen answer until a city change clears them through resetSearch. countryType
 * comes from the city screen and decides which keyword screen opens, which list screen the search
 * starts and which extras it sends.
 */
package com.jalvoto;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Jiudian_ChengshiIdRSM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.state.StyleConfig;
import com.jalvoto.tools.DateUtils;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.CustomRadioButton;

import java.util.Calendar;
import java.util.Date;

/**
 * 预定酒店
 * 
 * 
 * 
 */
public class JiudianYudingActivity extends BaseActivity implements
		View.OnClickListener {
	private TitleBarUI titleBar;
	private TextView cityView;
	private TextView arrivalDateView;
	private TextView departureDateView;
	private TextView keywordView;
	private CustomRadioButton searchButton;
	/**
	 * Keyword-screen answer: selectedType is the filter kind that onClick compares with 位置, 价格,
	 * 星级, 品牌 and 商圈, and the others are its values. They stay as returned, possibly null, until
	 * the next answer or a city change.
	 */
	private String selectedType, queryType, queryText, brandId, starRate;
	private String minRate, maxRate;
	private String maxStarRating;// 国际最高星级
	private int countryType = 0;// 0--国内，1--国际
	/**
	 * Code returned with an international 位置 pick; onClick sends it as cityId in place of
	 * cityCode.
	 */
	private String positionCode;
	/**
	 * City code sent as cityId. It is set to the fixed default, or by the city screen; when the
	 * city name comes from StyleConfig.hintText, this class does not set it.
	 */
	String cityCode;

	private void setListeners() {
		searchButton.setOnClickListener(this);
	}

	/**
	 * 
	 * 方法描述：有关于view的初始化
	 * 
	 * @return void
	 */
	private void initViews() {
		cityView = (TextView) this.findViewById(R.id.jiudian_yuding_city_id1);
		arrivalDateView = (TextView) this
				.findViewById(R.id.jiudian_yuding_arrivalDate_id1);
		departureDateView = (TextView) this
				.findViewById(R.id.jiudian_yuding_departureDate_id1);
		keywordView = (TextView) this.findViewById(R.id.jiudian_yuding_tv);
		searchButton = (CustomRadioButton) this
				.findViewById(R.id.jiudian_yuding_search_id);
		// With no hint text the city defaults to 北京 and its fixed code. Otherwise the name is
		// shown at once and its id is requested from common.location, with
		// JiudianYudingCityCallback receiving the reply.
		if (TextUtils.isEmpty(StyleConfig.hintText)) {
			cityView.setText("北京");
			cityCode ="0101";
		} else {
			cityView.setText(StyleConfig.hintText);
			Jiudian_ChengshiIdRSM req = new Jiudian_ChengshiIdRSM();
			req.tCity = StyleConfig.hintText;
			req.Type ="Hotel";
			RequestApi.getHotelCityId("common.location", req, new JiudianYudingCityCallback(this));
		}
		// Default stay is one night: arrival today, departure tomorrow, both in DateUtils format
		// so that dayOfYear can parse them back.
		arrivalDateView.setText(formatDateOffset(new Date(), 0));
		departureDateView.setText(formatDateOffset(new Date(), 1));
	}

	/**
	 * 
	 * 方法描述：页面标签页的初始化
	 * 
	 * @return void
	 */
	private void initTitleBar() {
		titleBar = (TitleBarUI) this.findViewById(R.id.titleBar_id);
		titleBar.setZhongjianText("酒店预订");
		titleBar.setLeftImageResources(R.drawable.abs_wjj_backbtn);
		titleBar.setListener(new JiudianYudingNavListener(
				JiudianYudingActivity.this));
	}

	/**
	 * 
	 * 方法描述：重置搜索
	 * 
	 * @return void
	 */
	private void resetSearch() {
		// The earlier keyword pick belongs to the old city, so the filter values go back to empty
		// or "0" and the shared GlobalState day, adult and child counts are zeroed.
		selectedType = "";// 切换城市时搜索类型重置
		queryType = "";
		queryText = "";
		brandId = "";
		starRate = "";
		minRate = "0";
		maxRate = "0";
		maxStarRating = "0";
		keywordView.setText(queryText);
		GlobalState.dayCount = 0;
		GlobalState.adultCount = 0;
		GlobalState.childCount = 0;
	}

	/**
	 * 
	 * 方法描述：保存历史搜索 需要判断保存最新搜索的内容如果和已经有的搜索的一样那么不添加，如果新的没有在搜索历史里面就把它添加进去
	 * 
	 * @return void
	 */
	private void saveHistory() {
		SharedPreferences sp = JiudianYudingActivity.this.getSharedPreferences(
				"record", Context.MODE_PRIVATE);
		// History is one comma-separated string, newest entry first.
		String history = sp.getString("history", "");
		if (TextUtils.isEmpty(history)) {
			sp.edit().putString("history", keywordView.getText().toString())
					.commit();
		} else if (!("," + history + ",").contains("," + keywordView.getText() + ",")) {
			StringBuilder builder = new StringBuilder(history);
			builder.insert(0, keywordView.getText() + ",");
			sp.edit().putString("history", builder.toString()).commit();
		}
	}

	/**
	 * 
	 * 方法描述：计算日期是1970-01-01起的第几天（本地时间，跨年也可相减）
	 * 
	 * @return 1970-01-01起的天数，解析失败时为0
	 */
	public int dayOfYear(final String date) {
		int dayOfYear = 0;
		try {
			Date d = DateUtils.parseDate(date);
			Calendar c = Calendar.getInstance();
			c.setTime(d);
			// Adding the zone and DST offsets before dividing by 86400000 ms gives a
			// local-calendar day number, so consecutive dates differ by exactly 1, even across a
			// year boundary. A parse failure leaves 0, which onClick compares like any other day.
			dayOfYear = (int) ((c.getTimeInMillis() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET)) / 86400000L);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dayOfYear;
	}

	/**
	 * 
	 * 功能描述：格式化日期
	 * 
	 * @param date
	 * @param dayOffset
	 * @return
	 */
	public String formatDateOffset(Date date, int dayOffset) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		// Calendar.add rolls month and year over, so an offset of 1 from the last day of a month
		// gives the first day of the next.
		c.add(Calendar.DATE, dayOffset);
		return DateUtils.formatDate(c.getTime());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 从城市页回来
		if (requestCode == 999 && resultCode == 1002) {
			cityView.setText(data.getStringExtra("CityName"));
			countryType = data.getIntExtra("CountryType", 0);
			cityCode = data.getStringExtra("CityCode");
			resetSearch();
			// 从日历返回
		} else if (requestCode == 1000 && resultCode == 1001) {
			arrivalDateView
					.setText(data.getStringExtra("RILIRESULT"));
			// 从日历返回
		} else if (requestCode == 1001 && resultCode == 1001) {
			departureDateView
					.setText(data.getStringExtra("RILIRESULT"));
			// 从酒店关键字
		} else if (requestCode == 1002 && resultCode == 1001) {
			selectedType = data.getStringExtra("TYPE");
			queryType = data.getStringExtra("QueryType");
			queryText = data.getStringExtra("QueryText");
			brandId = data.getStringExtra("BrandId");
			starRate = data.getStringExtra("StarRate");
			keywordView.setText(queryText);
			minRate = data.getStringExtra("minRate");
			maxRate = data.getStringExtra("maxRate");
			maxStarRating = data.getStringExtra("maxStarRating");
			// positionCode is refreshed only for an international 位置 pick, and onClick reads it
			// only in that same case.
			if (1 == countryType) {
				if ("位置".equals(selectedType)) {
					positionCode = data.getStringExtra("Daima");
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.jiudian_yuding_search_id:// 搜索
			// All three dates become day numbers from dayOfYear so they can be compared by
			// subtraction.
			int be = dayOfYear(arrivalDateView.getText().toString());
			int end = dayOfYear(departureDateView.getText().toString());
			int ce = dayOfYear(DateUtils.formatDate(new Date()));
			// Rules in order: arrival is not before today, departure is at least one day after
			// arrival, and the stay is under 90 nights. For example, arrival day n with departure
			// n+90 gives 90 and is refused, while n+89 passes.
			if (be - ce < 0) {
				ToastUtils.showToast(JiudianYudingActivity.this, "入住日期不可为今天之前!");
			} else if ((end - be) <= 0) {
				ToastUtils.showToast(JiudianYudingActivity.this, "离店日期不可在入住日期之前！");
			} else if ((end - be) >= 90) {
				ToastUtils.showToast(JiudianYudingActivity.this, "酒店入住天数不可超过90天！");
			} else {
				Intent intent = null;
				// countryType 1 opens the international list and 0 the domestic one.
				if (1 == countryType) {
					intent = new Intent(JiudianYudingActivity.this,
							JiudianGuojiLiebiaoActivity.class);
				} else if (countryType == 0) {
					intent = new Intent(JiudianYudingActivity.this,
							JiudianLiebiaoActivity.class);
				}
				// 开始时间
				intent.putExtra("arrivalDate", arrivalDateView.getText()
						.toString().trim());
				// 离开时间
				intent.putExtra("departureDate", departureDateView.getText()
						.toString().trim());
				// Filter extras and the history entry are added only when the keyword field shows
				// text. Which extras go depends on countryType and selectedType; on the domestic
				// side an empty selectedType sends the text alone as queryText.
				if (!TextUtils.isEmpty(keywordView.getText().toString().trim())) {
					intent.putExtra("selectedType", selectedType);
					if (1 == countryType) {// 国际酒店
						if ("价格".equals(selectedType)) {
							intent.putExtra("minRate", minRate);// 国际酒店最低价格
							intent.putExtra("maxRate", maxRate);// 国际酒店最高价格
						} else if ("星级".equals(selectedType)) {
							intent.putExtra("maxStarRating", maxStarRating);// 国际酒店最高星级
						}
					} else if (0 == countryType) {// 国内酒店
						if ("品牌".equals(selectedType)) {
							intent.putExtra("brandId", brandId);
						} else if ("星级".equals(selectedType)) {
							intent.putExtra("starRate", starRate);
						} else if ("商圈".equals(selectedType)) {
							intent.putExtra("queryType", queryType);// 国内酒店商圈或者是附近标识
							intent.putExtra("queryText", keywordView
									.getText());// 国内酒店商圈或者是附近标识文字
						} else if (TextUtils.isEmpty(selectedType)) {
							intent.putExtra("queryText", keywordView
									.getText());
						}
					}
					saveHistory();
				}
				// queryText is put last, trimmed, and replaces any untrimmed CharSequence value
				// stored under that key above.
				if (1 == countryType) {
					if ("位置".equals(selectedType)) {
						intent.putExtra("cityId", positionCode);
						intent.putExtra("queryText", keywordView.getText().toString().trim());
					}else {
						intent.putExtra("queryText", keywordView.getText().toString().trim());
					}
				}else {
					intent.putExtra("queryText", keywordView.getText().toString().trim());
				}
				// 城市id
				if (TextUtils.isEmpty(intent.getStringExtra("cityId"))) {
					intent.putExtra("cityId", cityCode);
				}
				startActivity(intent);
			}
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jiudian_yuding_layout);
		initTitleBar();
		initViews();
		setListeners();
	}

	/**
	 * Each branch opens a screen, and the request codes used here are the ones onActivityResult
	 * matches on. The map branch passes the date fields' CharSequence text untrimmed.
	 */
	public void textViewClick(View v) {
		switch (v.getId()) {
		case R.id.jiudian_yuding_map_id:// 地图界面
			Intent intent = new Intent(JiudianYudingActivity.this,
					JiudianFujinLiebiaoActivity.class);
			intent.putExtra("arrivalDate", arrivalDateView.getText());
			intent.putExtra("departureDate", departureDateView.getText());
			startActivity(intent);
			break;
		case R.id.jiudian_yuding_city_id1:// 城市选择
			Intent intent1 = new Intent(JiudianYudingActivity.this,
					JiudianChengshiActivity.class);
			startActivityForResult(intent1, 999);
			break;
		case R.id.jiudian_yuding_arrivalDate_id1:// 开始日期
			Intent intent2 = new Intent(JiudianYudingActivity.this,
					JiudianRiliActivity.class);
			startActivityForResult(intent2, 1000);
			break;
		case R.id.jiudian_yuding_departureDate_id1:// 结束日期
			Intent intent3 = new Intent(JiudianYudingActivity.this,
					JiudianRiliActivity.class);
			startActivityForResult(intent3, 1001);
			break;
		case R.id.jiudian_yuding_tv:// 关键字
			Intent intent4 = null;
			// International cities get the international keyword screen and every other case opens
			// the domestic one; the current cityCode goes along as cityId.
			if (1 == countryType) {
				intent4 = new Intent(JiudianYudingActivity.this,
						JiudianGuojiGuanjianziActivity.class);
			} else if ("CN".equals(countryType)) {
				intent4 = new Intent(JiudianYudingActivity.this,
						JiudianGuanjianziActivity.class);
			} else {
				intent4 = new Intent(JiudianYudingActivity.this,
						JiudianGuanjianziActivity.class);
			}
			intent4.putExtra("cityId", cityCode);
			startActivityForResult(intent4, 1002);
			break;
		}

	}
}
