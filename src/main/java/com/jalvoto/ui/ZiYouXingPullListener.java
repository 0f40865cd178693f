/*
 * Pull-to-refresh listener for ZiYouXingUI: a refresh reloads recommended lines and then hot
 * products, while load-more only calls the base implementation.
 */
package com.jalvoto.ui;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;

class ZiYouXingPullListener extends PullRefreshListener {

    final ZiYouXingUI ui;

    ZiYouXingPullListener(ZiYouXingUI ui) { this.ui = ui; }

    @Override
    public void onRefresh(PullToRefreshLayout view) {
        super.onRefresh(view);
        ui.loadRecommendLines();
        ui.loadHotProducts();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout view) {
        super.onLoadMore(view);
    }
}
