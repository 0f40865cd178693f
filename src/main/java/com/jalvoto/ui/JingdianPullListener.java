/*
 * Reloads the scenic-spot screen when the user pulls down: the base handling runs first, then the
 * banner and the hot list are requested again. Load-more only runs the base handling.
 */
package com.jalvoto.ui;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;

class JingdianPullListener extends PullRefreshListener {
    final JingdianUI jingdianUi;
    JingdianPullListener(final JingdianUI jindianui){
        jingdianUi=jindianui;
    }

    @Override
    public void onRefresh(PullToRefreshLayout layout) {
        super.onRefresh(layout);
        jingdianUi.loadBanner();
        jingdianUi.loadHotList("","");
    }

    @Override
    public void onLoadMore(PullToRefreshLayout layout) {
        super.onLoadMore(layout);
    }

}
