/*
 * Parses year-month-day text, with an optional space and hour:minute:second part, into a DateTime;
 * formatting delegates to DateTime.toString.
 */
package com.prilevex.date;

import com.prilevex.DateTime;

// uses yyyy-MM-dd HH:mm:ss format
public class PlainDateParser extends DateTimeParser {
	@Override
	protected DateTime parseValue() {
		int year = parseInt();
		skip('-');
		int month = parseInt();
		skip('-');
		int day = parseInt();
		
		DateTime time;
		// When the text stops after the day, the date-only constructor is used; otherwise the
		// seconds are whole and the milliseconds are set to 0.
		if (atEnd()) {
			time = new DateTime(year, month, day);
		}
		else {
			skip(' ');
			int hour = parseInt();
			skip(':');
			int minute = parseInt();
			skip(':');
			int second = parseInt();
			
			time = new DateTime(year, month, day, hour, minute, second, 0);
		}
		
		return time;
	}

	@Override
	public String format(DateTime time) {
		return time.toString();
	}
}
