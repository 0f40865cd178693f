/*
 * Holds a calendar date, optionally with a time, as epoch milliseconds plus cached fields. Each
 * constructor sets millis through a GMT calendar and then calls updateFields to refill year
 * through millisecond, so after construction the fields match millis. Date-only values are
 * anchored at GMT midnight and read back in GMT. Timed values are read back in the default zone.
 */
package com.prilevex;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateTime {

	private int year, month, day;
	private int hour, minute, second, millisecond;

	private boolean hasTime = false;

	private long millis;

	public DateTime(int y, int m, int d) {
		super();

		// hasTime must be set before computeMillis, because updateFields picks its zone from it.
		hasTime = false;

		computeMillis(y, m, d, 0, 0, 0, 0, 0);

	}

	public DateTime(int y, int m, int d, int hour, int minute, int second,
			int millisecond) {
		super();

		hasTime = true;

		// getRawOffset gives the zone's standard offset, without daylight saving.
		int offset = TimeZone.getDefault().getRawOffset();

		computeMillis(y, m, d, hour, minute, second, millisecond, offset);

	}

	public DateTime(int y, int m, int d, int hour, int minute, int second,
			int millisecond, int zoneOffsetMillis) {
		super();

		hasTime = true;

		computeMillis(y, m, d, hour, minute, second, millisecond,
				zoneOffsetMillis);

	}

	public DateTime(long millis) {
		super();

		this.millis = millis;

		hasTime = true;

		updateFields();
	}

	private synchronized void computeMillis(int y, int m, int d, int hour,
			int minute, int second, int millisecond, int zoneOffsetMillis) {
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));

		cal.set(Calendar.YEAR, y);
		// Calendar months are zero-based, so month 1 means January.
		cal.set(Calendar.MONTH, m - 1);
		cal.set(Calendar.DAY_OF_MONTH, d);

		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, minute);
		cal.set(Calendar.SECOND, second);
		cal.set(Calendar.MILLISECOND, millisecond);

		// The fields were set as GMT wall time, so subtracting the offset turns them into an
		// instant: hour 10 with offset 3600000 gives 09:00 GMT.
		millis = cal.getTime().getTime() - zoneOffsetMillis;

		updateFields();
	}

	/**
	 * Fields are re-read in the default zone, whatever offset built millis; date-only values are
	 * re-read in GMT.
	 */
	private synchronized void updateFields() {
		Calendar cal = hasTime ? Calendar.getInstance() : Calendar
				.getInstance(TimeZone.getTimeZone("GMT"));
		cal.setTime(new Date(millis));

		year = cal.get(Calendar.YEAR);
		month = cal.get(Calendar.MONTH) + 1;
		day = cal.get(Calendar.DAY_OF_MONTH);

		hour = cal.get(Calendar.HOUR_OF_DAY);
		minute = cal.get(Calendar.MINUTE);
		second = cal.get(Calendar.SECOND);
		millisecond = cal.get(Calendar.MILLISECOND);
	}

	public long getMillis() {
		return millis;
	}

	public int getYear() {
		return year;
	}

	public int getMonth() {
		return month;
	}

	public int getDay() {
		return day;
	}

	public int getHour() {
		return hour;
	}

	public int getMinute() {
		return minute;
	}

	public int getSecond() {
		return second;
	}

	public int getMillisecond() {
		return millisecond;
	}

	@Override
	public String toString() {
		// Milliseconds are never printed.
		String str = hasTime ? "%d-%d-%d %02d:%02d:%02d" : "%d-%d-%d";
		return hasTime ? String.format(str, year, month, day, hour, minute,
				second) : String.format(str, year, month, day);
	}

}
