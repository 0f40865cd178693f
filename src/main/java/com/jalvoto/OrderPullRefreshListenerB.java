/*
 * Same paging pattern for the filtered order list, with both gestures going through
 * requestCommentOrders using orderState, orderBy and period as the tabs left them.
 */
package com.jalvoto;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;

// 订单列表下拉事件监听器
class OrderPullRefreshListenerB extends PullRefreshListener {

	final Gerenzhongxin_DingdanzhongxinActivity activity;

	OrderPullRefreshListenerB(Gerenzhongxin_DingdanzhongxinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		super.onRefresh(pullToRefreshLayout);
		// 下拉刷新操作
		activity.currentPage = 1;
		activity.requestCommentOrders(activity.orderState,
				activity.currentPage, activity.orderBy, activity.period);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		super.onLoadMore(pullToRefreshLayout);
		// 加载更多操作
		activity.currentPage ++;
		activity.requestCommentOrders(activity.orderState,
				activity.currentPage, activity.orderBy, activity.period);
	}

}
