package com.easemob.chat;

import java.util.List;

/**
 * Stand-in for the Easemob chat SDK's paged result: one page and the cursor of the next.
 */
public class EMCursorResult<T> {
	private final List<T> data;
	private final String cursor;

	EMCursorResult(List<T> data, String cursor) {
		this.data = data;
		this.cursor = cursor;
	}

	public List<T> getData() {
		return data;
	}

	public String getCursor() {
		return cursor;
	}
}
