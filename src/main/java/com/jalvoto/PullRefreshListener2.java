/*
 * Drives paging of the order list from pull gestures. A refresh restarts at page 1 and load-more
 * asks for the next page, both through loadOrders with the activity's pageSize.
 */
package com.jalvoto;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;

class PullRefreshListener2 extends PullRefreshListener {
    PullRefreshListener2(SiXiang_LieBiaoActivity activity) {
        this.activity = activity;
    }

    final SiXiang_LieBiaoActivity activity;

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        super.onRefresh(pullToRefreshLayout);
        activity.pageIndex = 1;
        activity.loadOrders(activity.pageIndex, activity.pageSize);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        super.onLoadMore(pullToRefreshLayout);
        // The page number is advanced before the reply arrives, so after page 1 ListLoadCallback
        // receives 2. On an empty page beyond 1 it returns early.
        activity.pageIndex = activity.pageIndex + 1;
        activity.loadOrders(activity.pageIndex, activity.pageSize);
    }
}
