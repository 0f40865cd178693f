/*
 * Builds the calendar widget: both constructors inflate the rili layout into this frame and then
 * call initView, which animates the header, titles the shown month and wires the day grid and the
 * prev and next buttons to handler classes. Those handlers share this view's package-visible
 * fields: DayClickHandler reads todayDate, writes selectedDate and calls dateListener,
 * MonthChangedHandler rewrites monthTitle, and the button handlers page calendar. Because
 * DayClickHandler calls dateListener directly, setListener must be called before the first
 * accepted date tap.
 */
package com.jalvoto.rili;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvoto.R;
import com.jalvoto.callback.TextReceiver;
import com.prilevex.tools.ViewUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日历
 * 
 */
public class RiliView extends FrameLayout
{
	TextView monthTitle;
	KCalendar calendar;
	private LinearLayout headerPanel;
	private RelativeLayout prevButton;
	private RelativeLayout nextButton;
	private Calendar currentDate;
	String selectedDate = null;
	/**
	 * Filled by initView as year-month-day with unpadded numbers, e.g. 2014-4-1.
	 */
	String todayDate = "";

	public RiliView(Context context)
	{
		super(context);
		ViewUtil.inflateInto(this, R.layout.rili);
		initView();
	}

	public RiliView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		ViewUtil.inflateInto(this, R.layout.rili);
		initView();
	}

	private void initView()
	{
		currentDate = Calendar.getInstance();
		// Calendar.MONTH counts from 0, so April gives 3 + 1 = 4.
		todayDate = currentDate.get(Calendar.YEAR) + "-" + (currentDate.get(Calendar.MONTH) + 1) + "-" + currentDate.get(Calendar.DAY_OF_MONTH);

		headerPanel = (LinearLayout) this.findViewById(R.id.calendar_header_container);
		headerPanel.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.activity_translate_in));
		monthTitle = (TextView) this.findViewById(R.id.month_title);
		calendar = (KCalendar) this.findViewById(R.id.calendar_body);
		// The first title comes from the calendar's own year and month, not from currentDate.
		monthTitle.setText(calendar.getCalendarYear() + "年" + calendar.getCalendarMonth() + "月");

		if (selectedDate != null)
		{
			int year = Integer.parseInt(selectedDate.substring(0, selectedDate.indexOf("-")));
			int month = Integer.parseInt(selectedDate.substring(selectedDate.indexOf("-") + 1, selectedDate.lastIndexOf("-")));
			monthTitle.setText(year + "年" + month + "月");
			calendar.showCalendar(year, month);
			calendar.setCalendarDayBgColor(selectedDate, R.drawable.calendar_day_selected);
			Toast.makeText(getContext(), "--86-->" + selectedDate, Toast.LENGTH_LONG).show();
		}

		// 这是设置需要标记的日期
		List<String> list = new ArrayList<String>();
		list.add("2014-04-01");
		list.add("2014-04-02");
		calendar.addMarks(list, 0);

		// 监听所选中的日期
		calendar.setOnCalendarClickListener(new DayClickHandler(this));

		// 监听当前月份
		calendar.setOnCalendarDateChangedListener(new MonthChangedHandler(this));

		prevButton = (RelativeLayout) this.findViewById(R.id.calendar_prev_button);
		prevButton.setOnClickListener(new PrevMonthClickListener(this));

		nextButton = (RelativeLayout) this.findViewById(R.id.calendar_next_button);
		nextButton.setOnClickListener(new NextMonthClickListener(this));

	}

	/**
	 * Receives each accepted date string from DayClickHandler and stays null until setListener is
	 * called.
	 */
	TextReceiver dateListener;

	public void setListener(TextReceiver dateListener)
	{
		this.dateListener = dateListener;
	}
}
