/*
 * Callbacks that PullToRefreshLayout fires on release, passing itself so the handler can later
 * call finishLoading.
 */
package com.jalvoto.pullableview;

/**
 * PullToRefreshLayout 松手后的回调：下拉刷新、上拉加载更多
 */
public interface OnRefreshListener {
	void onRefresh(PullToRefreshLayout layout);

	void onLoadMore(PullToRefreshLayout layout);
}
