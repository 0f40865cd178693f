package com.prilevex.controls;

/**
 * Told the index of the first visible item whenever it changes.
 */
public interface OnListBoxScrollListener {
	void onScrollDownwards(int firstVisibleItemIndex);

	void onScrollUpwards(int firstVisibleItemIndex);
}
