package com.fortysevendeg.swipelistview;

/**
 * Stand-in for 47deg SwipeListView's listener base class: no-op callbacks that the app's swipe
 * listeners override and com.jalvoto.control.SwipeListView calls.
 */
public class BaseSwipeListViewListener {

	public void onOpened(int position, boolean toRight) {
	}

	public void onStartOpen(int position, int action, boolean right) {
	}

	public void onClickFrontView(int position) {
	}

	public void onDismiss(int[] reverseSortedPositions) {
	}
}
