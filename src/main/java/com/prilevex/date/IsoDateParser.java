/*
 * Reads and writes ISO-style timestamps of the form year-month-dayThour:minute:second, with an
 * optional fractional second and either a Z or a ±hh:mm suffix. The parsed fields and a
 * millisecond offset go straight into the DateTime constructor.
 */
package com.prilevex.date;

import com.prilevex.DateTime;

import java.util.TimeZone;

public class IsoDateParser extends DateTimeParser {
	@Override
	protected DateTime parseValue() {
		int year = parseInt();
		skip('-');
		int month = parseInt();
		skip('-');
		int day = parseInt();
		skip('T');
		int hour = parseInt();
		skip(':');
		int minute = parseInt();
		skip(':');
		// The seconds may carry a fraction, which is split below into whole seconds and rounded
		// milliseconds: 7.25 gives 7 and 250.
		float f = parseDecimal();
		int offset = 0;
		
		// Z means UTC, offset = 0;
		if (peekChar() != 'Z') {
			// Any sign character other than '+' makes the offset negative.
			boolean forward = peekChar() == '+';
			skip(peekChar());
			int hourOffset = parseInt();
			skip(':');
			int minuteOffset = parseInt();
			
			// For example, +05:30 gives 1000 * (18000 + 1800) = 19,800,000 ms.
			offset = 1000 * (hourOffset * 60 * 60 + minuteOffset * 60);
			if (!forward) {
				offset *= -1;
			}
		}
		
		return new DateTime(
				year, 
				month, 
				day, 
				hour, 
				minute, 
				(int)Math.floor(f), 
				(int)Math.round((f - Math.floor(f)) * 1000), 
				offset
				);
	}
	
	@Override
	public String format(DateTime time) {
		// The suffix comes from the default zone's offset at this time, including daylight saving, not
		// from the time's own offset. For example -18,000,000 ms gives "-05:00".
		int localOffset = TimeZone.getDefault().getOffset(time.getMillis());
		int inSeconds = Math.abs(localOffset) / 1000;
		int hours = (int)Math.floor((float)inSeconds / 3600);
		// Minutes are what remains after the whole hours: 19,800 s gives 5 hours and 30 minutes.
		int minutes = (inSeconds - hours * 3600) / 60;
		
		return String.format(
				"%d-%02d-%02dT%02d:%02d:%02d.%03d%s%02d:%02d", 
				time.getYear(), 
				time.getMonth(), 
				time.getDay(), 
				time.getHour(), 
				time.getMinute(), 
				time.getSecond(),
				time.getMillisecond(),
				localOffset >= 0? "+" : "-",
				hours,
				minutes
				);
	}
}
