/*
 * One callback with no arguments and no result.
 */
package com.jalvoto.view;

/**
 * RefreshListView 下拉刷新
 */
public interface RefreshListener {
	/**
	 * Called with nothing passed, so any data to reload lives with the implementer.
	 */
	void onRefresh();
}
