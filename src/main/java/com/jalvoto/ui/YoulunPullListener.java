/*
 * Pull-to-refresh listener for YoulunUI: a refresh reissues the list, carousel and city requests
 * in that order, while load-more only calls the base implementation.
 */
package com.jalvoto.ui;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;

class YoulunPullListener extends PullRefreshListener {

    final YoulunUI ui;

    YoulunPullListener(YoulunUI ui) { this.ui = ui; }

    @Override
    public void onRefresh(PullToRefreshLayout view) {
        super.onRefresh(view);
        ui.requestList();
        ui.requestLunbo();
        ui.requestCities();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout view) {
        super.onLoadMore(view);
    }
}
