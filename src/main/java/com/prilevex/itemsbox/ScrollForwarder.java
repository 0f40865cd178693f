/*
 * Sends each scroll position to the ItemsBox's layout, looked up on every call, so a replaced
 * layout receives it.
 */
package com.prilevex.itemsbox;

import com.prilevex.controls.OnScrollerScrollListener;

/**
 * Forwards onScroll() to VirtualizingLayout.setOffset().
 */
class ScrollForwarder implements OnScrollerScrollListener {
	
	ScrollForwarder(ItemsBox itemsBox) {
		this.itemsBox = itemsBox;
	}

	final ItemsBox itemsBox;

	@Override
	public void onScroll(int x, int y) {
		itemsBox.getLayout().setOffset(x, y);
	}
	
}
