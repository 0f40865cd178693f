/*
 * Handles pull gestures on the order list. Pull-down reloads from page 1 and pull-up requests the
 * next page, both through requestUnpaidOrders with the activity's current filter.
 */
package com.jalvoto;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;

class OrderPullRefreshListener extends PullRefreshListener {

	final Gerenzhongxin_DingdanzhongxinActivity activity;

	OrderPullRefreshListener(Gerenzhongxin_DingdanzhongxinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		super.onRefresh(pullToRefreshLayout);
		activity.currentPage = 1;
		// 下拉刷新操作
		activity.requestUnpaidOrders(activity.orderState,
				activity.currentPage, activity.orderBy, activity.period);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		super.onLoadMore(pullToRefreshLayout);
		// 加载更多操作
		activity.currentPage = activity.currentPage + 1;
		// currentPage was raised just above and is kept on the activity, so after pages 1 and 2 a
		// third pull-up asks for page 3, while a pull-down starts again at 1.
		activity.requestUnpaidOrders(activity.orderState,
				activity.currentPage, activity.orderBy, activity.period);
	}
	
}
