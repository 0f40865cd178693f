/*
 * Builds a fixed 42-cell month grid of two-digit day labels, with trailing days of the previous
 * month first and leading days of the next month last, and binds each cell to a day view.
 * computeCalendar fills the labels and the month bounds, and setYearMonth recomputes them and then
 * refreshes. getView greys out-of-month cells, shows the note stored under a "yyyy-MM-dd" key and
 * highlights a selected day. selectDate flips flags in the static selectedDays map, which, like
 * markedDays, is shared by every instance.
 */
package com.jalvoto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.tools.CalendarHelper;

import java.util.HashMap;
import java.util.Map;

public class CalendarAdapter extends BaseAdapter{

	/**
	 * Length of the displayed month; cells leadingBlanks through leadingBlanks+currentMonthDays-1
	 * hold its days.
	 */
	private int currentMonthDays;
	/**
	 * Number of cells before day one, from 1 to 7, because a 0 weekday result is turned into 7.
	 */
	private int leadingBlanks;
	private int prevMonthDays;
	
	//选中的日期
	public static Map<String, Boolean> selectedDays = new HashMap<String, Boolean>();
	
	//标记日期是否有数据
	public static boolean[] markedDays = new boolean[42];
	

	/**
	 * Two-digit labels for all 42 cells, rebuilt by computeCalendar.
	 */
	private String[] dayLabels = new String[42];
	//记录的具体事情
	private Map<String,String> notes = new HashMap<String,String>();
	
	private Context context;
	private int columnWidth;
	private int year,month;
	
	/**
	 * notes is kept by reference and is looked up with the same date format that getView builds.
	 */
	public CalendarAdapter(Context context,int columnWidth,int year,int monthOfyear,int dayOfmonth,Map<String,String> map){
		this.context = context;
		this.columnWidth = columnWidth;
		
		this.notes = map;
		
		computeCalendar(year,monthOfyear);
		
	}
	
	private void computeCalendar(int y,int m){
		//保存当前的年月
		this.year = y;
		this.month = m;
		
		CalendarHelper calendar = new CalendarHelper();
		currentMonthDays = calendar.daysOfMonth(calendar.isLeapYear(this.year),this.month);
		// January's previous month is December of the year before, so its length uses the leap
		// test for year-1.
		if (month == 1){
			prevMonthDays = calendar.daysOfMonth(calendar.isLeapYear(this.year-1),12);
		}else{
			prevMonthDays = calendar.daysOfMonth(calendar.isLeapYear(this.year),this.month-1);
		}
		
		leadingBlanks =0;
		// Example: a month whose first day gives 3, after a 30-day month, has three blanks, and
		// the loop labels cells 0 to 2 as 28, 29 and 30. For a 31-day month it then labels cells 3
		// to 33 as 01 to 31 and cells 34 to 41 as 01 to 08.
		leadingBlanks = calendar.firstWeekdayOf(this.year,this.month);
		//由于0表示的是星期日，而在日历中它排在末尾，故须额外处理
		if(leadingBlanks ==0){
			leadingBlanks = 7;
		}
		
		// Starting at prevMonthDays-leadingBlanks and incrementing before use makes the last
		// leading cell the previous month's final day.
		int prevMonthDay=prevMonthDays - leadingBlanks;
		int nextMonthDay=0;
		int currentMonthDay=0;
		 
		String tempStr=null;
		for (int index = 0; index < dayLabels.length; index++) {
			if (index < leadingBlanks) {
				prevMonthDay++;
				tempStr = "" + prevMonthDay;
			} else if (index < leadingBlanks+currentMonthDays) {
				currentMonthDay++;
				tempStr = "" + currentMonthDay;
			} else {
				nextMonthDay++;
				tempStr = "" + nextMonthDay;
			}
			// Single digits get a leading zero so the label matches the day part of the date keys
			// built in getView.
			if(Integer.valueOf(tempStr)<10){
				tempStr = "0"+tempStr;
			}
			dayLabels[index] =tempStr;
		}
	}
	
	/**
	 * Changes the displayed month: the labels and bounds are reloaded first, then the grid is
	 * redrawn.
	 */
	public void setYearMonth(int y,int m){
		computeCalendar(y,m);
		notifyDataSetChanged();
	}
	
	/**
	 * Only dates already present as keys in selectedDays are touched: the matching key is toggled
	 * and every other key is set false, so at most one day stays selected. The TextView shows the
	 * date only when it becomes selected. A date that is not a key clears all selections.
	 */
	public void selectDate(String date,TextView dateTv){
		if (date != null) {
			for (Object key : selectedDays.keySet()) {
				if (date.equals(key.toString())) {
					if (selectedDays.get(key.toString())) {
						selectedDays.put(key.toString(), false);
					} else {
						selectedDays.put(key.toString(), true);
						dateTv.setText(key.toString());
					}
				} else {
					selectedDays.put(key.toString(), false);
				}
			}
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		// Always 42, because dayLabels is allocated at that size.
		return dayLabels == null ? 0 : dayLabels.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	DayViewHolder holder = null;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.calendar_day, null);
			holder = new DayViewHolder();
			holder.dayText = (TextView) convertView.findViewById(R.id.day_text);
			holder.noteText = (TextView)convertView.findViewById(R.id.note_text);
			//时间的宽高
			new FrameLayout.LayoutParams(columnWidth, FrameLayout.LayoutParams.MATCH_PARENT);
			
			
			convertView.setTag(holder);
		} else {
			holder = (DayViewHolder) convertView.getTag();
		}
		// Colours are reset to black before the range checks, because a recycled cell may still
		// carry grey from an earlier position.
		holder.dayText.setText(dayLabels[position]);
		
		//立即重置颜色
		holder.dayText.setTextColor(Color.BLACK);
		
		//先判断是不是属于当前的年月
		if (position < leadingBlanks ) {  //设置灰色
			holder.dayText.setTextColor(Color.GRAY);
		}
		// Cells from currentMonthDays+leadingBlanks onward belong to the next month and are also
		// greyed.
		if(position >= currentMonthDays+leadingBlanks){
			holder.dayText.setTextColor(Color.GRAY);
		}
		
		//禁用该控件
		convertView.setEnabled(false);
		
		holder.noteText.setTextColor(Color.GRAY);
		holder.noteText.setText("");
		
		//获取当前日期
		String date = "";
		// Months below 10 get a leading zero, so month 3 with label 05 gives year-03-05. Cells
		// outside the month still build a key in this month, which is why the checks below also
		// test the position range.
		if(month<10){
			date = year +"-0"+this.month + "-" + dayLabels[position];
		}else{
			date = year +"-"+this.month + "-" + dayLabels[position];
		}
		//具体事项内容
		if (notes != null&&notes.size()>0) {
			if (notes.get(date) != null
					&& position < leadingBlanks+currentMonthDays
					&& position >= leadingBlanks) {
				holder.noteText.setTextColor(context.getResources().getColor(R.color.A));
				holder.noteText.setText(notes.get(date));
				// Records that this in-month cell carries a note; the array is static and indexed
				// by cell position.
				markedDays[position] = true;
			}else{
				markedDays[position] = false;
			}

			// The highlight needs both a true flag in selectedDays and an in-month position; any
			// other cell gets colour B.
			if (selectedDays.get(date) != null
					&& selectedDays.get(date)
					&& position < leadingBlanks+currentMonthDays
					&& position >= leadingBlanks) {
				convertView.setBackgroundColor(context.getResources().getColor(R.color.E));
			} else {
				convertView.setBackgroundColor(context.getResources().getColor(
						R.color.B));
			}
		}
		
		return convertView;
	}

}
