/*
 * Handles pull gestures on JiudianLiebiaoActivity's hotel list, calling the base handler before
 * acting each time.
 */
package com.jalvoto;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.tools.ToastUtils;

class LiebiaoPullRefreshListener extends PullRefreshListener {

    final JiudianLiebiaoActivity activity;

    LiebiaoPullRefreshListener(JiudianLiebiaoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        super.onRefresh(pullToRefreshLayout);
        // A refresh always restarts from page 1.
        activity.pageIndex = 1;
        activity.loadHotels(activity.pageIndex);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        super.onLoadMore(pullToRefreshLayout);
        // isFirstPage is cleared by LiebiaoHotelListCallback after an empty or failed page. While
        // it is set, pageIndex is incremented before the request, so 3 asks for page 4.
        if (activity.isFirstPage) {
            activity.loadHotels(++(activity.pageIndex));
        } else {
            ToastUtils.showToast(activity, "当前无更多数据!");
        }
    }
}
