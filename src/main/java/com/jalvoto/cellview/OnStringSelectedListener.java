/*
 * Callback that reports a chosen string value to its caller.
 */
package com.jalvoto.cellview;

public interface OnStringSelectedListener {
	public void onSelected(String date);
}
