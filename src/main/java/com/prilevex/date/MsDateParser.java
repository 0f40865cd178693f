/*
 * Handles the /Date(...)/ form. Parsing reads only the millisecond count after the prefix, and
 * formatting appends the default zone's offset at that moment; for example, -18,000,000 ms gives
 * -0500.
 */
package com.prilevex.date;

import com.prilevex.DateTime;

import java.util.TimeZone;

public class MsDateParser extends DateTimeParser {
	@Override
	protected DateTime parseValue() {
		skipLiteral("/Date(");
		long milliseconds = parseLong();
		return new DateTime(milliseconds);
	}

	@Override
	public String format(DateTime time) {
		int localOffset = TimeZone.getDefault().getOffset(time.getMillis());
		int inSeconds = Math.abs(localOffset) / 1000;
		int hours = (int)Math.floor((float)inSeconds / 3600);
		int minutes = (inSeconds - hours * 3600) / 60;
		
		return String.format(
				"/Date(%d%s%02d%02d)/", 
				time.getMillis(),
				localOffset >= 0? "+" : "-",
				hours,
				minutes
				);
	}
}
