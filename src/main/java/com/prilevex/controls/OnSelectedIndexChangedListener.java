/*
 * Callback carrying the new selected index each time it changes.
 */
package com.prilevex.controls;

public interface OnSelectedIndexChangedListener {
	void onSelectedIndexChanged(int selectedIndex);
}
