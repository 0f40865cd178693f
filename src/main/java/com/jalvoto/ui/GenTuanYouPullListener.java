/*
 * Bridges the pull-to-refresh layout to the group-tour screen: a pull-down runs the base handling
 * and then asks the screen to reload through refreshAll, while load-more only runs the base
 * handling.
 */
package com.jalvoto.ui;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;

class GenTuanYouPullListener extends PullRefreshListener {
    final GenTuanYouUI genTuanYouUi;
    GenTuanYouPullListener(final GenTuanYouUI gtyi){
        genTuanYouUi=gtyi;
    }

    @Override
    public void onRefresh(PullToRefreshLayout layout) {
        super.onRefresh(layout);
        genTuanYouUi.refreshAll();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout layout) {
        super.onLoadMore(layout);
    }

}
