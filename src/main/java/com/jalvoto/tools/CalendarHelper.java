package com.jalvoto.tools;

import java.util.Calendar;

/**
 * 日历计算，月份 1-12
 */
public class CalendarHelper {

	public boolean isLeapYear(int year) {
		return year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
	}

	public int daysOfMonth(boolean isLeapYear, int month) {
		switch (month) {
		case 2:
			return isLeapYear ? 29 : 28;
		case 4:
		case 6:
		case 9:
		case 11:
			return 30;
		default:
			return 31;
		}
	}

	/**
	 * Weekday of the first day of the month: 0 is Sunday, 6 is Saturday.
	 */
	public int firstWeekdayOf(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(year, month - 1, 1);
		return calendar.get(Calendar.DAY_OF_WEEK) - 1;
	}
}
