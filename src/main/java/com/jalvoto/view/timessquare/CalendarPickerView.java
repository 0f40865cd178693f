/*
 * Holds a month list, the selected days and the allowed range, all reset by init. The inner
 * MonthAdapter rebuilds each month's grid on every getView and wires selectable cells to
 * onDayClicked. onDayClicked updates the selection, refreshes the adapter and, once a pick is
 * complete, returns it to the activity. Until init runs, the month list is empty and nothing is
 * shown.
 */
package com.jalvoto.view.timessquare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期选择：从 init 的起始日到截止日（不含）逐月排成列表，每月一个标题加按周日起排的日期格。
 * SINGLE 点一天即选定；RANGE 先点起始日再点结束日。选定后按本应用日期页的约定把日期（起始日）以
 * "RILIRESULT" 交回 setCurrentActivity 给的页面（结果码 1001）并关闭它。
 */
public class CalendarPickerView extends ListView {

	public enum SelectionMode {
		SINGLE, RANGE
	}

	/**
	 * The first day of each shown month, at midnight.
	 */
	private final List<Calendar> months = new ArrayList<Calendar>();
	/**
	 * Holds zero, one or two days; with two, they are the start and the later end.
	 */
	private final List<Calendar> selectedDays = new ArrayList<Calendar>();
	private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
	private final MonthAdapter adapter = new MonthAdapter();
	private Calendar minDay;
	private Calendar maxDay;
	private SelectionMode selectionMode = SelectionMode.SINGLE;
	/**
	 * Receives the result and is finished after a complete pick; while it is null, picks are only
	 * highlighted.
	 */
	private Activity currentActivity;

	public CalendarPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setAdapter(adapter);
	}

	public void setCurrentActivity(Activity currentActivity) {
		this.currentActivity = currentActivity;
	}

	/**
	 * 可选日期为 [minDate, maxDate)
	 */
	public FluentInitializer init(Date minDate, Date maxDate) {
		minDay = dayOf(minDate);
		maxDay = dayOf(maxDate);
		months.clear();
		selectedDays.clear();
		// The month cursor starts on the 1st of minDate's month, so a range that begins mid-month
		// still shows that whole month.
		Calendar month = dayOf(minDate);
		month.set(Calendar.DAY_OF_MONTH, 1);
		// before is strict, so a maxDate on the 1st of a month leaves that month out; from the
		// 15th of one month to the 10th two months later gives three months.
		while (month.before(maxDay)) {
			months.add((Calendar) month.clone());
			month.add(Calendar.MONTH, 1);
		}
		adapter.notifyDataSetChanged();
		// The initializer writes straight into this view's fields, so each chained call takes
		// effect at once.
		return new FluentInitializer();
	}

	public class FluentInitializer {
		public FluentInitializer inMode(SelectionMode mode) {
			selectionMode = mode;
			return this;
		}

		/**
		 * Replaces any selection with this one day without checking it against the range.
		 */
		public FluentInitializer withSelectedDate(Date date) {
			selectedDays.clear();
			selectedDays.add(dayOf(date));
			adapter.notifyDataSetChanged();
			return this;
		}
	}

	/**
	 * Truncating to midnight in the default time zone makes before, after and equals compare whole
	 * days.
	 */
	private static Calendar dayOf(Date date) {
		Calendar day = Calendar.getInstance();
		day.setTime(date);
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		return day;
	}

	void onDayClicked(Calendar day) {
		// Days outside the range are ignored; maxDay itself is excluded.
		if (day.before(minDay) || !day.before(maxDay)) return;
		boolean done;
		// Only a day after the held start completes a range; the same day or an earlier one starts
		// over from that day.
		if (selectionMode == SelectionMode.RANGE && selectedDays.size() == 1 && day.after(selectedDays.get(0))) {
			selectedDays.add(day);
			done = true;
		} else {
			selectedDays.clear();
			selectedDays.add(day);
			// In RANGE mode a first click only marks the start.
			done = selectionMode == SelectionMode.SINGLE;
		}
		adapter.notifyDataSetChanged();
		if (done && currentActivity != null) {
			Intent intent = new Intent();
			// Only the first selected day is returned, even for a range.
			intent.putExtra("RILIRESULT", format.format(selectedDays.get(0).getTime()));
			currentActivity.setResult(1001, intent);
			currentActivity.finish();
		}
	}

	private boolean isSelected(Calendar day) {
		// With two days, every day between them, inclusive, is highlighted; otherwise a day
		// matches by equals, which works because all days sit at midnight.
		if (selectedDays.size() == 2) return !day.before(selectedDays.get(0)) && !day.after(selectedDays.get(1));
		return selectedDays.contains(day);
	}

	/**
	 * 每月一行：标题 + 6 行 7 列日期格，非本月、不可选的日子为灰色
	 */
	class MonthAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return months.size();
		}

		@Override
		public Object getItem(int position) {
			return months.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Context context = parent.getContext();
			Calendar month = months.get(position);
			LinearLayout monthView = new LinearLayout(context);
			monthView.setOrientation(LinearLayout.VERTICAL);
			TextView title = new TextView(context);
			title.setGravity(Gravity.CENTER);
			title.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
			monthView.addView(title);
			Calendar day = (Calendar) month.clone();
			// Steps back to the Sunday that starts the first week: DAY_OF_WEEK runs from 1
			// (Sunday) to 7, so a month starting on a Wednesday (4) moves back 3 days.
			day.add(Calendar.DAY_OF_MONTH, 1 - day.get(Calendar.DAY_OF_WEEK));
			// Six weeks, 42 cells, cover any month, even a 31-day month that starts on a Saturday.
			for (int row = 0; row < 6; row++) {
				LinearLayout week = new LinearLayout(context);
				for (int col = 0; col < 7; col++) {
					// Each cell keeps its own copy, because day keeps advancing after the listener
					// is made.
					final Calendar cellDay = (Calendar) day.clone();
					TextView cell = new TextView(context);
					cell.setGravity(Gravity.CENTER);
					cell.setPadding(0, 20, 0, 20);
					// Days from the neighbouring months stay blank, grey and unclickable.
					boolean inMonth = cellDay.get(Calendar.MONTH) == month.get(Calendar.MONTH);
					cell.setText(inMonth ? String.valueOf(cellDay.get(Calendar.DAY_OF_MONTH)) : "");
					boolean selectable = inMonth && !cellDay.before(minDay) && cellDay.before(maxDay);
					cell.setTextColor(selectable ? Color.BLACK : Color.LTGRAY);
					if (inMonth && isSelected(cellDay)) cell.setBackgroundColor(Color.parseColor("#3399ff"));
					if (selectable) {
						cell.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								onDayClicked(cellDay);
							}
						});
					}
					// Zero width with weight 1 splits each week row into seven equal columns.
					week.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
					day.add(Calendar.DAY_OF_MONTH, 1);
				}
				monthView.addView(week);
			}
			return monthView;
		}
	}
}
