/*
 * Callback with the x and y scroll position when a scroller scrolls.
 */
package com.prilevex.controls;

public interface OnScrollerScrollListener {
	void onScroll(int x, int y);
}
