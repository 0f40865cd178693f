/*
 * The constructor builds the 42 cells once, and showCalendar rewrites their text, colour and
 * days[][] for each month. Background and mark maps are keyed by date string, not by cell, so they
 * survive month changes. refreshCells reapplies them whenever either the map or the month changes.
 */
package com.jalvoto.rili;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 月历：6 行 7 列（周日起）的日期格子，格子即本控件的孙子控件，顺序与 days[row][col] 一致。
 * days 存每格的日期 yyyy-MM-dd，头尾几格是上月、下月的日子（灰色）。
 */
public class KCalendar extends LinearLayout {
	static final int ROWS = 6;
	static final int COLS = 7;

	/**
	 * Rewritten by every showCalendar call, and read by refreshCells to look up backgrounds and
	 * marks.
	 */
	String[][] days = new String[ROWS][COLS];
	OnDayClickListener dayClickListener;
	private OnMonthChangedListener monthChangedListener;
	private int calendarYear;
	/** 当前显示的月份，1–12 */
	private int calendarMonth;
	private final TextView[][] cells = new TextView[ROWS][COLS];
	/**
	 * Keyed by the same yyyy-MM-dd strings as days, so only dates visible in the current grid are
	 * drawn.
	 */
	private final Map<String, Integer> dayBgColors = new HashMap<String, Integer>();
	private final Map<String, Integer> marks = new HashMap<String, Integer>();

	public KCalendar(Context context) {
		this(context, null);
	}

	public KCalendar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		int cellHeight = (int) (40 * getResources().getDisplayMetrics().density);
		for (int row = 0; row < ROWS; row++) {
			LinearLayout rowView = new LinearLayout(context);
			for (int col = 0; col < COLS; col++) {
				TextView cell = new TextView(context);
				cell.setGravity(Gravity.CENTER);
				cell.setMinHeight(cellHeight);
				// Each cell gets its own listener holding this calendar.
				cell.setOnClickListener(new CalendarCellClickListener(this));
				// Width 0 with weight 1 gives the seven columns equal width.
				rowView.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
				cells[row][col] = cell;
			}
			addView(rowView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
		Calendar today = Calendar.getInstance();
		// Calendar.MONTH is zero-based, while showCalendar takes 1–12.
		showCalendar(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
	}

	public int getCalendarYear() {
		return calendarYear;
	}

	public int getCalendarMonth() {
		return calendarMonth;
	}

	public void setOnCalendarClickListener(OnDayClickListener dayClickListener) {
		this.dayClickListener = dayClickListener;
	}

	public void setOnCalendarDateChangedListener(OnMonthChangedListener monthChangedListener) {
		this.monthChangedListener = monthChangedListener;
	}

	public void previousMonth() {
		if (calendarMonth == 1) showCalendar(calendarYear - 1, 12);
		else showCalendar(calendarYear, calendarMonth - 1);
	}

	public void nextMonth() {
		if (calendarMonth == 12) showCalendar(calendarYear + 1, 1);
		else showCalendar(calendarYear, calendarMonth + 1);
	}

	/**
	 * 显示 year 年 month 月（1–12）
	 */
	public void showCalendar(int year, int month) {
		calendarYear = year;
		calendarMonth = month;
		Calendar day = Calendar.getInstance();
		// Clearing first drops the current time of day and other leftover fields before the date
		// is set.
		day.clear();
		day.set(year, month - 1, 1);
		// 退到第一格：本月 1 日所在那周的周日
		day.add(Calendar.DAY_OF_MONTH, 1 - day.get(Calendar.DAY_OF_WEEK));
		for (int row = 0; row < ROWS; row++) {
			for (int col = 0; col < COLS; col++) {
				days[row][col] = String.format("%04d-%02d-%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
						day.get(Calendar.DAY_OF_MONTH));
				cells[row][col].setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
				// Days outside the shown month are grey, such as the trailing days of the previous
				// month.
				cells[row][col].setTextColor(day.get(Calendar.MONTH) + 1 == month ? Color.BLACK : Color.LTGRAY);
				day.add(Calendar.DAY_OF_MONTH, 1);
			}
		}
		// Dates in the cells have moved, so backgrounds and marks must be matched again.
		refreshCells();
		// Fires on every month change, including previousMonth and nextMonth. In the constructor
		// the listener is still null.
		if (monthChangedListener != null) monthChangedListener.onMonthChanged(year, month);
	}

	/**
	 * 给某天（yyyy-MM-dd）的格子设背景资源
	 */
	public void setCalendarDayBgColor(String date, int resId) {
		// The entry persists, so it shows again whenever that date is in view.
		dayBgColors.put(date, resId);
		refreshCells();
	}

	public void clearDayBgColors() {
		dayBgColors.clear();
		refreshCells();
	}

	/**
	 * 标记日期：格子下方显示资源 id 的图标（0 为不显示图标）
	 */
	public void addMarks(List<String> dates, int id) {
		for (String date : dates) {
			// A repeated date overwrites its earlier id. Passing id 0 hides the icon without
			// removing the entry.
			marks.put(date, id);
		}
		refreshCells();
	}

	private void refreshCells() {
		for (int row = 0; row < ROWS; row++) {
			for (int col = 0; col < COLS; col++) {
				Integer bg = dayBgColors.get(days[row][col]);
				Integer mark = marks.get(days[row][col]);
				// Resource 0 clears any background left from the previous month in that cell.
				cells[row][col].setBackgroundResource(bg == null ? 0 : bg);
				cells[row][col].setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, mark == null ? 0 : mark);
			}
		}
	}
}
