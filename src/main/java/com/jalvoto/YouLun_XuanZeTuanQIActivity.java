/*
 * Shows a month calendar for choosing a cruise departure date, with a price on each date that has
 * one. onCreate calls three steps in a fixed order: initViews reads the shared date-price list,
 * loadCalendar fills priceMap and the static CalendarAdapter.selectedDays and sets today's year,
 * month, day and cellWidth, and setupListeners builds the adapter from those values. The arrow
 * buttons move month and year and push them to the adapter.
 */
package com.jalvoto;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.adapter.CalendarAdapter;
import com.jalvoto.bean.YouLun_ChanPinXiangQing_Value;
import com.jalvoto.callback.IntListener;
import com.jalvoto.servicemodel.YouLunChanPin_Result_DatePrice_SM;
import com.jalvoto.view.BiaoTi_SouSuo_View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/** 邮轮，选择团期 **/
public class YouLun_XuanZeTuanQIActivity extends BaseActivity implements OnClickListener, IntListener {

	private BiaoTi_SouSuo_View titleBar;
	
	TextView headerText;
	//当前年月
	private TextView monthText;
	
	//价格
	private ArrayList<YouLunChanPin_Result_DatePrice_SM> datePrices;
	private GridView calendarGrid;
	//切换月份按钮
	private ImageView prevMonthButton, nextMonthButton;
	int year, month;
	private int day;
	private int cellWidth;
	CalendarAdapter calendarAdapter;
	/**
	 * Maps a Datetime string to its display price. The adapter receives this same map instance.
	 */
	private Map<String, String> priceMap = new HashMap<String, String>();
	private Map<String, Boolean>  availableMap = new HashMap<String, Boolean>();
	private void initViews() {
		titleBar = (BiaoTi_SouSuo_View) findViewById(R.id.chanpinxianglu_titlebar);
		findViewById(R.id.tuangou_calendar_label).setVisibility(View.GONE);
		findViewById(R.id.tuangou_calendar_diyiceng).setVisibility(View.GONE);
		monthText = (TextView) findViewById(R.id.tuangou_calendar_date);
		headerText = (TextView) findViewById(R.id.jiudian_chanpinxianglu_title);
		prevMonthButton = (ImageView) findViewById(R.id.last_month);
		nextMonthButton = (ImageView) findViewById(R.id.next_month);
		calendarGrid = (GridView) findViewById(R.id.calendar);
		calendarGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// 输入数据
		if (YouLun_ChanPinXiangQing_Value.datePrice_list != null) {
			// If the shared list is null, datePrices stays null and the calendar shows no prices.
			datePrices = YouLun_ChanPinXiangQing_Value.datePrice_list;
		}
	}
	private void setupListeners() {
		titleBar.setInterface_click(this);
		prevMonthButton.setOnClickListener(this);
		nextMonthButton.setOnClickListener(this);
		calendarAdapter = new CalendarAdapter(this, cellWidth, year, month, day, priceMap);
		calendarGrid.setAdapter(calendarAdapter);
		calendarGrid.setOnTouchListener(new TuanQiTouchListener(this));
		calendarGrid.setOnItemClickListener(new TuanQiItemClickListener(this));
	}
	//加载日历
	private void loadCalendar() {
		// selectedDays is static, so it is cleared on every opening and every priced date restarts
		// unselected (false).
		CalendarAdapter.selectedDays.clear();
		if (datePrices!=null && datePrices.size()>0) {
			for (int i=0; i<datePrices.size(); i++) {
				// Example: a Price of 1999 is shown as "¥1999".
				priceMap.put(datePrices.get(i).Datetime, "¥" + datePrices.get(i).Price.toString());
				CalendarAdapter.selectedDays.put(datePrices.get(i).Datetime, false);
			}
		}
		Calendar calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so adding 1 gives 1 to 12, the range the arrow logic
		// expects.
		month = calendar.get(Calendar.MONTH) + 1;
		day = calendar.get(Calendar.DAY_OF_MONTH);
		// Uses the left padding of the grid's grandparent on both sides. With deviceWidth 1080 and
		// padding 15, cellWidth is (1080 - 30) / 7 = 150.
		LinearLayout parent = (LinearLayout) calendarGrid.getParent().getParent();
		int paddingLeft = parent.getPaddingLeft();
		cellWidth = (deviceWidth - 2*paddingLeft) / 7;
		monthText.setText(year + "年" + month + "月");
	}
	@Override
	public void onIndexChanged(int index) {
		switch (index) {
		case 1:
			finish();
			break;

		default:
			break;
		}
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.last_month:
			// Going back from January gives December of the previous year.
			if (month==1) {
				year--;
				month = 12;
			} else {
				month--;
			}
			monthText.setText(year + "年" + month + "月");
			calendarAdapter.setYearMonth(year, month);
			break;
		case R.id.next_month:
			// Going forward from December gives January of the next year.
			if (month==12) {
				year++;
				month = 1;
			} else {
				month++;
			}
			monthText.setText(year + "年" + month + "月");
			calendarAdapter.setYearMonth(year, month);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_jiudian_xuanzetuanqi);
		// loadCalendar must run before setupListeners, because the adapter is built with
		// cellWidth, year, month and day, which are 0 until loadCalendar sets them.
		initViews();
		loadCalendar();
		setupListeners();
	}
}
