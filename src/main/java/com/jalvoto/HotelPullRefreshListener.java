/*
 * Ties pull gestures on the hotel list to activity.loadData(). Pulling down resets pageIndex to 1,
 * and pulling up raises it by one before loading, so each load reads the page number already
 * updated.
 */
package com.jalvoto;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;

class HotelPullRefreshListener extends PullRefreshListener {


    final ZiYouDingZhi_GengHuanJiuDian_Activity activity;


    HotelPullRefreshListener(ZiYouDingZhi_GengHuanJiuDian_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        super.onRefresh(pullToRefreshLayout);

        activity.pageIndex = 1;
        activity.loadData();
    }


    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        super.onLoadMore(pullToRefreshLayout);

        activity.pageIndex++;
        activity.loadData();
    }
}
