/*
 * Each call builds its own SimpleDateFormat, because that class is not thread-safe.
 */
package com.jalvoto.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式 yyyy-MM-dd（日历页返回的格式），星期为中文"星期X"
 */
public class DateUtils {

	public static Date parseDate(String text) throws ParseException {
		// Throws ParseException on text that doesn't start with a date.
		return new SimpleDateFormat("yyyy-MM-dd").parse(text);
	}

	public static String formatDate(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	/** 如 "2016-05-01 星期日" */
	public static String formatDateWithWeekday(Date date) {
		// Locale.CHINA makes EEEE produce the Chinese weekday name.
		return new SimpleDateFormat("yyyy-MM-dd EEEE", Locale.CHINA).format(date);
	}

	/** 如 "2016-05-01 <small>星期日</small>"，供 Html.fromHtml 显示 */
	public static String formatDateHtml(Date date) {
		return formatDate(date) + " <small>" + new SimpleDateFormat("EEEE", Locale.CHINA).format(date) + "</small>";
	}
}
