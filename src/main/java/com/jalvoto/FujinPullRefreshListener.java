/*
 * Drives paging of the hotel list in JiudianFujinLiebiaoActivity from pull gestures. Pulling down
 * restarts at page 1. Pulling up requests the next page only while loadingMore is true;
 * HotelListCallback clears that flag when a page returns no hotels, and otherwise only a
 * no-more-data toast is shown.
 */
package com.jalvoto;

import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.tools.ToastUtils;

class FujinPullRefreshListener extends com.jalvoto.pullableview.PullRefreshListener {

    final JiudianFujinLiebiaoActivity fujinActivity;

    FujinPullRefreshListener(JiudianFujinLiebiaoActivity activity) {
        fujinActivity = activity;
    }

    @Override
    public void onPullDownRefresh(PullToRefreshLayout pullToRefreshLayout2) {
        super.onPullDownRefresh(pullToRefreshLayout2);

        fujinActivity.pageIndex = 1;
        fujinActivity.loadPage(fujinActivity.pageIndex);
    }

    @Override
    public void onPullUpLoadMore(PullToRefreshLayout pullToRefreshLayout2) {
        super.onPullUpLoadMore(pullToRefreshLayout2);

        if (fujinActivity.loadingMore) {
            // pageIndex is raised before loading, so after page 1 the next pull-up fetches page 2.
            fujinActivity.pageIndex++;
            fujinActivity.loadPage(fujinActivity.pageIndex);
        } else {
            ToastUtils.showToast(fujinActivity, "当前无更多数据!");
        }
    }
}
