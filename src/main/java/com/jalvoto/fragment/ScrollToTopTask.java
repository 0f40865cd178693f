/*
 * Jumps the note list to row 0, then clears loaded so later refreshes skip this scroll.
 */
package com.jalvoto.fragment;

class ScrollToTopTask implements Runnable {

	final MyYoujiLoadCallback callback;

	@Override
	public void run() {
		callback.fragment.listView.setSelection(0);
		callback.fragment.loaded = false;
	}

	ScrollToTopTask(MyYoujiLoadCallback callback) {
		this.callback = callback;
	}
}
