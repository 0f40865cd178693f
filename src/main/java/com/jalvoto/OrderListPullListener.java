/*
 * Pull handler for the order list that reuses the activity's current orderState, orderBy and
 * period, so the filters chosen by the tab click listeners carry over to refresh and paging.
 */
package com.jalvoto;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;

class OrderListPullListener extends PullRefreshListener {

	private Gerenzhongxin_DingdanzhongxinActivity activity;

	public OrderListPullListener(Gerenzhongxin_DingdanzhongxinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		super.onRefresh(pullToRefreshLayout);
		activity.currentPage = 1;
		activity.requestAllOrdersSimple(activity.orderState, activity.currentPage, activity.orderBy, activity.period);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		super.onLoadMore(pullToRefreshLayout);
		// Load-more increments currentPage before requesting, while refresh resets it to 1. After
		// a refresh, repeated pulls ask for pages 2, 3 and so on.
		activity.currentPage++;
		activity.requestAllOrdersSimple(activity.orderState, activity.currentPage, activity.orderBy, activity.period);
	}
}
