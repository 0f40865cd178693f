/*
 * Drives news paging from pull gestures: a pull-down refresh resets pageNo to 1 and pageSize to 20
 * and requests again, while a load-more advances both values before requesting.
 */
package com.jalvoto;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;

/**
 * ListView 下拉上拉刷新回调函数
 *
 */
class ZixunRefreshListener extends PullRefreshListener {
    final ZixunActivity activity;

    ZixunRefreshListener(ZixunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        super.onRefresh(pullToRefreshLayout);
        activity.pageNo = 1;
        activity.pageSize = 20;
        activity.requestNews(activity.pageNo, activity.pageSize);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        super.onLoadMore(pullToRefreshLayout);

        // Starting from page 1, the first load-more sets pageNo to 21 and pageSize to 30, and the
        // next one gives 31 and 40.
        if (activity.pageNo == 1) {
            activity.pageNo += 20;
        } else {
            activity.pageNo += 10;
        }

        activity.pageSize += 10;
        activity.requestNews(activity.pageNo, activity.pageSize);
    }
}
