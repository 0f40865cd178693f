package com.prilevex;

public class Duration {

	/**
	 * Create a Duration instance from the given amount of milliseconds.
	 * 
	 * @param millis
	 * @return
	 */
	public static Duration fromMillis(float millis) {
		// The cast truncates toward zero, so 99.9 becomes 99.
		return new Duration((long) millis);
	}

	/**
	 * Format the duration in milliseconds to a string with format
	 * hour:minute:second.
	 * 
	 * @param millis
	 * @return
	 */
	public static String format(long millis) {
		// 3725000 ms formats as "1:02:05".
		String str = String.format("%d:%02d:%02d", getHours(millis),
				getMinutes(millis), getSeconds(millis));

		return str;
	}

	private static int getHours(long millis) {
		// Hours are not wrapped, so 90000000 ms gives "25:00:00".
		int hour = (int) Math.floor(millis / 3600000.0);

		return hour;
	}

	private static int getMinutes(long millis) {
		int min = (int) Math.floor(millis / 60000.0);
		min %= 60;

		return min;
	}

	private static int getSeconds(long millis) {
		int sec = (int) Math.floor(millis / 1000.0);
		sec %= 60;

		return sec;
	}

	private long millis;

	public Duration(long millis) {
		super();
		this.millis = millis;
	}

	public long getMillis() {
		return millis;
	}

	@Override
	public String toString() {
		return format(millis);
	}
}
