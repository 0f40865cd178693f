/*
 * Pull-to-refresh listener for ZhuTiYouUI: a refresh requests themes and then suggestions, while
 * load-more only calls the base implementation.
 */
package com.jalvoto.ui;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;

class ZhuTiYouPullListener extends PullRefreshListener {

    final ZhuTiYouUI ui;

    ZhuTiYouPullListener(ZhuTiYouUI ui) { this.ui = ui; }

    @Override
    public void onRefresh(PullToRefreshLayout view) {
        super.onRefresh(view);
        ui.requestThemes();
        ui.requestSug();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout view) {
        super.onLoadMore(view);
    }
}
