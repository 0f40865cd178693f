/*
 * Shows a calendar picker that spans from now to one year ahead with today preselected. It uses
 * single-date or range mode depending on the XINGCHENGFANGSHI extra.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;

import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.timessquare.CalendarPickerView;

import java.util.Calendar;
import java.util.Date;

public class RiliActivity extends BaseActivity {

	private TitleBarUI titleBar;
	private CalendarPickerView calendarPicker;

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.titleBar);
		titleBar.setZhongjianText("选择日期");
		titleBar.setLeftImageResources(R.drawable.back2);
		titleBar.setListener(new RiliTitleListener(this));
	}

	private void initCalendar() {
		// Both bounds are taken from the current time. Adding 0 years leaves startYear at now.
		final Calendar endYear = Calendar.getInstance();
		endYear.add(Calendar.YEAR, 1);

		Calendar startYear = Calendar.getInstance();
		startYear.add(Calendar.YEAR, 0);

		calendarPicker = (CalendarPickerView) findViewById(R.id.calendar_view);
		calendarPicker.setCurrentActivity(this);
		// Any other value, including a missing extra, skips init entirely.
		String tripType = getIntent().getStringExtra("XINGCHENGFANGSHI");

		if ("单程".equals(tripType)) {
			calendarPicker.init(startYear.getTime(), endYear.getTime())
					.inMode(CalendarPickerView.SelectionMode.SINGLE)
					.withSelectedDate(new Date());
		} else if ("往返".equals(tripType)) {
			calendarPicker.init(startYear.getTime(), endYear.getTime())
					.inMode(CalendarPickerView.SelectionMode.RANGE).withSelectedDate(new Date());
		}
	}

	/**
	 * Finishes the screen when tv1 is clicked and ignores other ids.
	 */
	public void textViewClick(View view) {
		switch (view.getId()) {
		case R.id.tv1:
			finish();
			break;

		default:
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendar_picker);
		initTitleBar();
		initCalendar();
	}
}
