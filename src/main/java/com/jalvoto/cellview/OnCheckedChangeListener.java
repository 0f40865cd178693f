/*
 * Callback that receives the new checked state when a room-type checkbox is tapped.
 */
package com.jalvoto.cellview;

public interface OnCheckedChangeListener {
	public void onChecked(boolean ischeck);
}
